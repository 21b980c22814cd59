/*
 * Iterates the entries of one of two map types, chosen by kind: kind 0 walks a HybridMap's list,
 * any other kind a SortedArrayMap's entry array. Once the index passes the array-backed part,
 * iteration continues through the map's overflow entry set. That iterator is created lazily and
 * then reused. The index starts at -1 and holds the position of the entry last returned. remove()
 * is allowed once after each next().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator
{
	public final int kind;

	public final AbstractMap map;

	public boolean removable;

	public int index;

	public Iterator delegate;

	public EntryIterator(final AbstractMap map, final int kind)
	{
		this.kind = kind;
		this.map = map;
		this.index = -1;
	}

	/**
	 * Creates the overflow iterator on first use and caches it in delegate, so later calls
	 * continue the same pass instead of restarting.
	 */
	public Iterator overflowIterator()
	{
		Iterator delegate = this.delegate;
		if (delegate == null)
		{
			final HybridMap map = (HybridMap) this.map;
			delegate = map.overflow.entrySet().iterator();
			this.delegate = delegate;
		}
		return delegate;
	}

	public Iterator entryIterator()
	{
		Iterator delegate = this.delegate;
		if (delegate == null)
		{
			final SortedArrayMap arrayMap = (SortedArrayMap) map;
			delegate = arrayMap.overflow.entrySet().iterator();
			this.delegate = delegate;
		}
		return delegate;
	}

	@Override
	public final boolean hasNext()
	{
		final int kind = this.kind;
		final AbstractMap map = this.map;

		boolean b = true;

		switch (kind)
		{
			case 0:
			{
				int i2 = this.index;
				final HybridMap hybridMap = (HybridMap) map;
				// The list part is checked first, and overflow is consulted only once the list is
				// exhausted; for example, index 1 with list size 3 returns true without touching
				// overflow.
				if (i2 + 1 < hybridMap.list.size())
				{
					return true;
				}
				else if (hybridMap.overflow.isEmpty() || !overflowIterator().hasNext())
				{
					b = false;
				}

				return b;
			}

			default:
			{
				int i = this.index;
				final SortedArrayMap sortedArrayMap = (SortedArrayMap) map;
				if (i + 1 < sortedArrayMap.size)
				{
					return true;
				}
				else if (sortedArrayMap.overflow.isEmpty() || !entryIterator().hasNext())
				{
					b = false;
				}

				return b;
			}
		}
	}

	@Override
	public final Object next()
	{
		final int kind = this.kind;
		final AbstractMap map = this.map;

		switch (kind)
		{
			case 0:
			{
				this.removable = true;
				final int i = this.index + 1;
				this.index = i;
				final HybridMap hybridMap = (HybridMap) map;
				// The index is advanced before reading, so the first call reads position 0; once
				// past the list, entries come from the overflow iterator.
				return i < hybridMap.list.size() ? (Map.Entry) hybridMap.list.get(this.index) : (Map.Entry) this.overflowIterator().next();
			}

			default:
			{
				this.removable = true;
				final int i2 = this.index + 1;
				this.index = i2;
				final SortedArrayMap sortedArrayMap = (SortedArrayMap) map;
				return i2 < sortedArrayMap.size ? (ArrayMapEntry) sortedArrayMap.entries[i2] : (Map.Entry) this.entryIterator().next();
			}
		}
	}

	@Override
	public final void remove()
	{
		final int kind = this.kind;
		final AbstractMap map = this.map;

		switch (kind)
		{
			case 0:
				final HybridMap hybridMap = (HybridMap) map;
				if (this.removable)
				{
					this.removable = false;

					hybridMap.checkMutable();

					if (this.index < hybridMap.list.size())
					{
						// Removing from the list shifts later entries left, so the index steps
						// back by one and the next call reads the entry that moved into this slot.
						hybridMap.removeAt(this.index--);
						return;
					}
					else
					{
						this.overflowIterator().remove();
						return;
					}
				}
				else
				{
					// Reached when remove() is called before any next() or twice after one next().
					DataFactory.throwIllegalState("remove() was called before next()");
					return;
				}

			default:
				if (this.removable)
				{
					this.removable = false;
					((SortedArrayMap) map).ensureMutable();

					final int i = this.index;
					final SortedArrayMap sortedArrayMap = (SortedArrayMap) map;

					if (i < sortedArrayMap.size)
					{
						this.index = i - 1;
						sortedArrayMap.removeEntry(i);
					}
					else
					{
						this.entryIterator().remove();
					}
				}
				else
				{
					DataFactory.throwIllegalState("remove() was called before next()");
				}

				return;
		}
	}
}
