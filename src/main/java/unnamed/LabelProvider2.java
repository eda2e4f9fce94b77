/*
 * Abstract source of three strings: a title, subtitle and description.
 */
package unnamed;

public abstract class LabelProvider2 {
    public abstract String getDescription();
    public abstract String getSubtitle();
    public abstract String getTitle();
}
