/*
 * Exposes the constant 49 alongside a singleton instance that cannot be constructed from outside
 * the class.
 */
package unnamed;

public final class ConstantHolder
{
	public static final ConstantHolder INSTANCE = new ConstantHolder();

	public static final int VALUE = 49;

	private ConstantHolder()
	{
	}
}
