/*
 * Abstract base for items carrying an integer id, a required path and an optional label and extra
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PathedItem implements SeekMapLike {
    public final int id;
    public final CategoryType path;
    public final String label;
    public final String extra;
    public final Boolean disabled;

    /**
     * Only path is checked for null; disabled is a boxed Boolean, so it may be null besides true
     * or false.
     */
    public PathedItem(int id, CategoryType path, String label, String extra, Boolean disabled) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.path = path;
        this.label = label;
        this.extra = extra;
        this.disabled = disabled;
    }
}
