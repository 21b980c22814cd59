/*
 * Maps int keys to objects using two parallel arrays kept sorted by key and searched by binary
 * search. put appends keys larger than the last one directly and sends all others through insert.
 * insert overwrites an existing key, reuses a deleted slot or shifts entries right. When gcEnabled
 * is set, growth and every indexed read or size query first run SparseArrayHelper.gc.
 */
package unnamed;

import java.util.Arrays;

public final class SparseArrayMap implements Cloneable
{
	public boolean gcEnabled;

	public int size;

	public int[] keys;
	public Object[] values;

	public SparseArrayMap(final int n)
	{
		// Picks the first size of the form 2^n - 12 that is at least 40.
		int n2 = 4;
		int maxSize;

		while (true)
		{
			maxSize = 40;

			if (n2 >= 32)
				break;

			maxSize = (1 << n2) - 12;

			if (40 <= maxSize)
				break;

			++n2;
		}

		// The first fit is 2^6 - 12 = 52, so both arrays start with 52 / 4 = 13 slots.
		n2 = maxSize / 4;

		int[] mKeys = new int[n2];
		Object[] mValues = new Object[n2];

		this.keys = mKeys;
		this.values = mValues;
	}

	public final void put(final int key, final Object val)
	{
		int size = this.size;

		// A key not larger than the last stored one needs a sorted position, so it goes through
		// insert instead of being appended.
		if (size != 0 && key <= this.keys[size - 1])
		{
			this.insert(key, val);
		}
		else
		{
			if (this.gcEnabled && size >= this.keys.length)
			{
				SparseArrayHelper.gc(this);
			}

			// size is re-read after the possible gc call, so the append index reflects any change
			// it made.
			size = this.size;

			if (size >= this.keys.length)
			{
				int maxSize;
				// Growth needs room for size + 1 entries at 4 units each; for example, size 13
				// gives 56, the first fit is 2^7 - 12 = 116, and the new length is 116 / 4 = 29.
				final int minSize = (size + 1) * 4;

				int i = 4;

				while (true)
				{
					maxSize = minSize;

					if (i >= 32)
						break;

					final int curSize = (1 << i) - 12;

					if (minSize <= curSize)
					{
						maxSize = curSize;
						break;
					}

					++i;
				}

				i = maxSize / 4;

				final int[] newKeys = Arrays.copyOf(this.keys, i);
				final Object[] newValues = Arrays.copyOf(this.values, i);

				this.keys = newKeys;
				this.values = newValues;
			}

			this.keys[size] = key;
			this.values[size] = val;
			this.size = size + 1;
		}
	}

	@Override
	public final SparseArrayMap clone()
	{
		try
		{
			final Object clone = super.clone();
			final SparseArrayMap sparseArrayMap = (SparseArrayMap) clone;
			// The arrays are cloned so the copy and the original can change independently; the
			// stored values themselves are shared.
			sparseArrayMap.keys = (int[]) this.keys.clone();
			sparseArrayMap.values = (Object[]) this.values.clone();
			return sparseArrayMap;
		}
		catch (final CloneNotSupportedException ex)
		{
			throw sneakyThrow(ex);
		}
	}

	public final int keyAt(final int index)
	{
		if (this.gcEnabled)
			SparseArrayHelper.gc(this);

		if (index >= this.size || index < 0)
			throw new ArrayIndexOutOfBoundsException();

		return this.keys[index];
	}

	public final void insert(final int key, final Object val)
	{
		final int[] keys = this.keys;
		// A non-negative result is an existing key, which is overwritten; otherwise its complement
		// is the sorted insertion point.
		int indexM = ContainerHelpers.binarySearch(this.size, key, keys);

		if (indexM >= 0)
		{
			this.values[indexM] = val;
		}
		else
		{
			indexM = ~indexM;

			// A deleted marker at the insertion point is reused in place without shifting
			// anything.
			if (indexM < this.size && this.values[indexM] == SparseArrayHelper.DELETED)
			{
				this.keys[indexM] = key;
				this.values[indexM] = val;
				return;
			}

			if (this.gcEnabled && this.size >= this.keys.length)
			{
				SparseArrayHelper.gc(this);

				final int[] keys2 = this.keys;
				// The search is repeated because gc may have moved entries.
				indexM = ~ContainerHelpers.binarySearch(this.size, key, keys2);
			}

			if (this.size >= this.keys.length)
			{
				int maxSize;
				final int minSize = (this.size + 1) * 4;

				int i = 4;

				while (true)
				{
					maxSize = minSize;

					if (i >= 32)
						break;

					final int curSize = (1 << i) - 12;

					if (minSize <= curSize)
					{
						maxSize = curSize;
						break;
					}

					++i;
				}

				i = maxSize / 4;

				this.keys = Arrays.copyOf(this.keys, i);
				this.values = Arrays.copyOf(this.values, i);
			}

			final int n12 = this.size - indexM;

			if (n12 != 0)
			{
				final int[] array12 = this.keys;
				// Shifts the entries from indexM onward one slot right to open a gap for the new
				// key.
				SetUtils2.copyIntArray(indexM + 1, indexM, this.size, array12, array12);
				SetUtils2.copyObjectArray(this.values, indexM + 1, this.values, indexM, this.size);
			}

			this.keys[indexM] = key;
			this.values[indexM] = val;

			++this.size;
		}
	}

	public final int size()
	{
		if (this.gcEnabled)
			SparseArrayHelper.gc(this);

		return this.size;
	}

	public final Object valueAt(final int index)
	{
		if (this.gcEnabled)
			SparseArrayHelper.gc(this);

		if (index >= this.size || index < 0)
			throw new ArrayIndexOutOfBoundsException();

		return this.values[index];
	}

	@Override
	public final String toString()
	{
		if (this.size() <= 0)
		{
			return "{}";
		}
		else
		{
			final StringBuilder builder = new StringBuilder(this.size * 28);

			builder.append('{');

			final int size = this.size;

			for (int i = 0; i < size; ++i)
			{
				if (i > 0)
				{
					builder.append(", ");
				}

				builder.append(this.keyAt(i));

				builder.append('=');

				final Object value = this.valueAt(i);

				// A map stored inside itself prints as a placeholder instead of recursing.
				if (value != this)
				{
					builder.append(value);
				}
				else
				{
					builder.append("(this Map)");
				}
			}

			builder.append('}');

			return builder.toString();
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
