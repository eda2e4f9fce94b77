package unnamed;

/**
 * Read-only view of an item's title, duration and position.
 */
public abstract class ItemInfo {

    public abstract String getTitle();

    public abstract long getDurationMs();

    public abstract long getPositionMs();

    public abstract static class Builder {
    }
}
