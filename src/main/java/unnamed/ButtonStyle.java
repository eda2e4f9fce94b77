/*
 * BaseStyle subtype with five shared instances, each built with the same value 14 passed straight
 * to the BaseStyle constructor.
 */
package unnamed;

public final class ButtonStyle extends BaseStyle {
    public static final ButtonStyle defaultStyle = new ButtonStyle(14);
    public static final ButtonStyle accentStyle = new ButtonStyle(14);
    public static final ButtonStyle mutedStyle = new ButtonStyle(14);
    public static final ButtonStyle strongStyle = new ButtonStyle(14);
    public static final ButtonStyle subtleStyle = new ButtonStyle(14);

    public ButtonStyle(int i) {
        super(i);
    }
}
