/*
 * Singleton reporting a flag mask computed once at class load: the bits of allFlags with
 * primaryFlag and secondaryFlag cleared.
 */
package unnamed;

public final class FlagMask extends BaseFlags
{
    public static final FlagMask INSTANCE = new FlagMask();
    public static final int FLAGS;

    static
    {
        int i = ComposeFlagBits.allFlags;
        int i2 = ComposeFlagBits.primaryFlag;
        int i3 = ComposeFlagBits.secondaryFlag;
        // For example, all 0b111, primary 0b001 and secondary 0b010 give 0b100.
        FLAGS = ~(i3 | i2) & i;
    }

    @Override
    public final int getFlags()
    {
        return FLAGS;
    }
}
