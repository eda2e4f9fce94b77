/*
 * Coroutine body that receives a Bookmark as its argument, stores it as the page view model's
 * pageState and then, if the fragment has a web view, calls getScreenText on it. create copies the
 * owning fragment into a new instance and keeps the argument in the bookmark field, which
 * invokeSuspend reads back. invoke does both steps and returns Unit without suspending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookmarkSaveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubPageFragment owner;
    /**
     * Set only by create; invokeSuspend casts it back to Bookmark.
     */
    public Object bookmark;

    public BookmarkSaveLambda(EpubPageFragment epubPageFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = epubPageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BookmarkSaveLambda bookmarkSaveLambda = new BookmarkSaveLambda(this.owner, continuation);
        bookmarkSaveLambda.bookmark = obj;
        return bookmarkSaveLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Bookmark argument fails here with ClassCastException, before any state changes.
        BookmarkSaveLambda lambda = (BookmarkSaveLambda) create((Bookmark) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Bookmark bookmark = (Bookmark) this.bookmark;
        int stabilityParams = EpubPageFragment.stabilityParams;
        EpubPageViewModel pageViewModel = this.owner.getPageViewModel();
        pageViewModel.getClass();
        // A null bookmark throws here, before pageState is touched.
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        // atomically replace the current bookmark
        MutableStateFlow mutableStateFlow;
        Object value;
        // The new value does not depend on the old one, so the loop just retries until writing
        // bookmark wins over any concurrent writer.
        do {
            mutableStateFlow = pageViewModel.pageState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, bookmark));
        EpubWebView epubWebView = this.owner.webView;
        // webView can be null; then only pageState is updated.
        if (epubWebView != null) {
            epubWebView.getScreenText();
        }
        return Unit.INSTANCE;
    }
}
