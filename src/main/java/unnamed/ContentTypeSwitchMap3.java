/*
 * Builds a table from each ContentType ordinal to a switch case number: Product 1, Series 2,
 * Magazine 3, Character 4. Any other constant keeps the default 0.
 */
package unnamed;

public abstract class ContentTypeSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$ImagePreviewContent;

    static {
        int[] iArr = new int[ContentType.values().length];
        // Each store is guarded, so a constant that is absent at run time raises NoSuchFieldError.
        // That error is swallowed and the slot stays 0.
        try {
            iArr[ContentType.Product.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContentType.Series.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContentType.Magazine.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContentType.Character.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ImagePreviewContent = iArr;
    }
}
