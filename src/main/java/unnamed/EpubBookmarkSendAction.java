/*
 * Runs as a coroutine body that passes the captured bookmark event to the EPUB bookmarks view
 * model's trackBookmark and completes with Unit. It never suspends, so invokeSuspend finishes in
 * one pass.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpubBookmarkSendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubBookmarksViewModel viewModel;
    public final BookmarkEventType $bookmark;

    public EpubBookmarkSendAction(EpubBookmarksViewModel epubBookmarksViewModel, BookmarkEventType bookmarkEventType, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.viewModel = epubBookmarksViewModel;
        this.$bookmark = bookmarkEventType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpubBookmarkSendAction(this.viewModel, this.$bookmark, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation; the view model and
        // bookmark are shared, and no per-run state carries over.
        return ((EpubBookmarkSendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value holds a failure, it is rethrown before any tracking happens.
        ResultKt.throwOnFailure(obj);
        this.viewModel.trackBookmark(this.$bookmark);
        return Unit.INSTANCE;
    }
}
