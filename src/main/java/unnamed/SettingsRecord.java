package unnamed;

/**
 * Declares read-only accessors only, with no setters.
 */
public interface SettingsRecord {

    public abstract long getId();
    public abstract int getPosition();
    public abstract boolean isPlaying();
    public abstract float getAspectRatio();
    public abstract ReaderTheme getKind();
    public abstract String getTitle();
    public abstract BookmarkCallback getSource();
}
