/*
 * Presents an int array as a read-only list of Integer, boxing each element on get. The array is
 * stored, not copied, so later writes to it show through the list. The searches accept only
 * Integer arguments, so a Long such as 4L is reported as absent and gets index -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.RandomAccess;

public final class IntArrayList extends AbstractList implements RandomAccess {
	public final int[] values;

	public IntArrayList(int[] values) {
		this.values = values;
	}

	@Override
	public final boolean contains(Object other) {
		if (!(other instanceof Integer)) {
			return false;
		}
		return ArgsSelector.contains(((Number) other).intValue(), this.values);
	}

	@Override
	public final Object get(int i) {
		return Integer.valueOf(this.values[i]);
	}

	@Override
	public final int getSize() {
		return this.values.length;
	}

	@Override
	public final int indexOf(Object obj) {
		if (!(obj instanceof Integer)) {
			return -1;
		}
		return ArgsSelector.indexOf(((Number) obj).intValue(), this.values);
	}

	@Override
	public final boolean isEmpty() {
		return this.values.length == 0;
	}

	@Override
	public final int lastIndexOf(Object obj) {
		if (!(obj instanceof Integer)) {
			return -1;
		}
		int i = ((Number) obj).intValue();
		int[] iArr = this.values;
		Intrinsics.checkNotNullParameter(iArr, "<this>");
		// Scans from the end so the highest matching index wins: for values {4, 7, 4},
		// lastIndexOf(4) returns 2.
		for (int length = iArr.length - 1; length >= 0; length--) {
			if (i == iArr[length]) {
				return length;
			}
		}
		return -1;
	}
}
