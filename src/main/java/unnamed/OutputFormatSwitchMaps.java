/*
 * Maps the enum ordinals of RenderingFormat and ParameterNameRenderingPolicy to fixed case numbers
 * starting at 1, so switches on these enums keep working if constants are reordered.
 */
package unnamed;

public abstract class OutputFormatSwitchMaps {
    public static final int[] $SwitchMap$unnamed$RenderingFormat;
    public static final int[] $SwitchMap$unnamed$ParameterNameRenderingPolicy;

    static {
        int[] is = new int[RenderingFormat.values().length];
        // A constant missing at run time throws NoSuchFieldError. Catching it keeps the other
        // entries, and an unmapped ordinal reads 0.
        try {
            is[RenderingFormat.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RenderingFormat.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RenderingFormat = is;
        int[] is1 = new int[ParameterNameRenderingPolicy.values().length];
        try {
            is1[ParameterNameRenderingPolicy.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ParameterNameRenderingPolicy.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ParameterNameRenderingPolicy = is1;
    }
}
