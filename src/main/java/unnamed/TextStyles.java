/*
 * Holds app-wide style, font and converter descriptors, each created once when the class is first
 * initialized.
 */
package unnamed;
import kotlinx.serialization.internal.StringSerializer;

public abstract class TextStyles {
    /**
     * Runs before the static block below, since static initializers execute in source order.
     */
    public static final StyleDescriptor baseTextStyle = ErrorBanner.wrap(ColumnStyles.INSTANCE).style;

    public static final StyleDescriptor emphasisTextStyle;

    static {
        // The same StringSerializer instance is shared by emphasisTextStyle and stringConverter.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        emphasisTextStyle = ErrorBanner.wrap(stringSerializer).style;
        // The font fields are declared below this block; assigning a later-declared static final
        // field by its simple name is allowed, and each one is set exactly once here.
        titleFont = TitleFontProvider.INSTANCE.font;
        bodyFont = BodyFontProvider.INSTANCE.font;
        captionFont = CaptionFontProvider.INSTANCE.font;
        labelFont = LabelFontProvider.INSTANCE.font;
        iconFont = IconFontProvider.INSTANCE.font;
        numberFont = NumberFontProvider.INSTANCE.font;
        // wrapWithClass receives the value Reflection.a.b returns for String.class together with
        // the shared serializer.
        stringConverter = ErrorBanner.wrapWithClass(Reflection.a.b(String.class), stringSerializer).converter;
    }

    public static final FontDescriptor titleFont;
    public static final FontDescriptor bodyFont;
    public static final FontDescriptor captionFont;
    public static final FontDescriptor labelFont;
    public static final FontDescriptor iconFont;
    public static final FontDescriptor numberFont;
    public static final ConverterDescriptor stringConverter;
}
