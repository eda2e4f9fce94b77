package unnamed;

/** Dp tokens (as floats) of the list rows and product header in compiled form. */
public final class AppDimens {
    public static final float horizontalPadding = 16.0f;
    public static final float itemSpacing = 8.0f;
    public static final float verticalPadding = 12.0f;
    public static final float coverSize = 64.0f;
    public static final float coverInset = 4.0f;

    private AppDimens() {
    }
}
