package unnamed;

/** A gate lock's state for DownloadMapper's isReady/release: count 0 = free, -1 = held */
public class SyncState {
    public volatile int count;
}
