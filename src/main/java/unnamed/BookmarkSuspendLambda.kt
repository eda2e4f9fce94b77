package unnamed

import com.mirarel.nextory.database.bookmark.BookmarkEntity

// Suspend-лямбда, передающая bookmark в репозиторий.
private suspend fun bookmarkSuspendLambda(repo: BookmarkRepository, bookmark: BookmarkEntity) {
    // Delegates the whole bookmark handling decision to the repository.
    repo.handleBookmark(bookmark)
}
