package unnamed;

/** The home header state that shows the library tab (HomeCardTopHeader: a title tap selects it); no producer in the tree yet. */
public final class LibraryState extends StateHolder {
    public LibraryState() {
        super(null);
    }
}
