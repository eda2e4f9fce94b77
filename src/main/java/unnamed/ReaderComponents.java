/*
 * Groups access to reader state, progress tracking, bookmarks and navigation.
 */
package unnamed;

public interface ReaderComponents extends Store, ComponentScope {
    ReaderState readerState();

    ProgressTracker progressTracker();

    BookmarkStore bookmarks();

    ReaderNavigator navigator();
}
