/*
 * Holds an immutable pairing of a cache owner and an integer slot, next to a static shared object
 * pool.
 */
package unnamed;

public final class CacheKey
{
	public static final ObjectPool pool = new ObjectPool(10);

	public final CacheOwner owner;

	public final int slot;

	public CacheKey(final CacheOwner owner, final int slot)
	{
		this.owner = owner;
		this.slot = slot;
	}
}
