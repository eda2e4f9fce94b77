/*
 * Holds five fixed int arrays as public static fields; the class is abstract and has no other
 * members, so it only serves as a namespace for them.
 */
package unnamed;

public abstract class ResourceAttributes {
    /**
     * Each array is created once at class load; final fixes the reference but not the elements,
     * which any caller can still overwrite.
     */
    public static final int[] chipAttrs = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969163, 2130969173, 2130969174, 2130969175, 2130970016
    };
    public static final int[] cardViewAttrs = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };
    public static final int[] sliderAttrs = new int[]{
            2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172
    };
    public static final int[] timePickerAttrs = new int[]{
            16843173, 16843551, 16844359, 2130968627, 2130969291
    };
    public static final int[] dividerAttrs = new int[]{
            16843173, 16844052
    };
}
