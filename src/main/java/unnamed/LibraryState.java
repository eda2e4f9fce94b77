package unnamed;

/** c2 GUESS: the home header state that shows the library tab (HomeCardTopHeader: a title tap selects it); no producer in the tree yet. */
public final class LibraryState extends StateHolder {
    public LibraryState() {
        super(null);
    }
}
