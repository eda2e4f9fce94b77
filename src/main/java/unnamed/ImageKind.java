package unnamed;

/** Which image of an item was clicked. */
public enum ImageKind {
    COVER,
}
