package unnamed;

/** A fragment that analytics records by name when its view is created. */
public interface TrackedScreen {
    String getScreenName();
}
