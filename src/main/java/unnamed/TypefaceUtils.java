/*
 * Returns Typeface.create for a base typeface with the given weight and italic flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
	public static Typeface createTypeface(Typeface baseTypeface, int weight, boolean italic) {
		return Typeface.create(baseTypeface, weight, italic);
	}
}
