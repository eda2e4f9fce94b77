/*
 * Coroutine body that handles one reader page event for EpubPageFragment: a chapter event received
 * while the fragment is resumed toggles zoom. At zoom 1.0 it zooms the web view threefold around
 * the touch point and stores 3.0 in the view model; at any other zoom it saves the reading
 * position. The gesture state then returns to ZoomState.DEFAULT.
 */
package unnamed;

import android.view.MotionEvent;

import com.mirarel.nextory.epub.ui.ReaderViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ZoomGestureContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public final EpubPageFragment reader;
    public Object event;

    public ZoomGestureContinuation(EpubPageFragment epubPageFragment, Continuation continuation) {
        super(2, continuation);
        this.reader = epubPageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ZoomGestureContinuation zoomGestureContinuation = new ZoomGestureContinuation(this.reader, continuation);
        // Each event is stored in a fresh instance, so every event is handled by its own coroutine
        // object.
        zoomGestureContinuation.event = obj;
        return zoomGestureContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ZoomGestureContinuation zoomGestureContinuation = (ZoomGestureContinuation) create((ReaderPageSource) obj, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        zoomGestureContinuation.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendSignal suspendSignal = SuspendSignal.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ReaderPageSource readerPageSource = (ReaderPageSource) this.event;
        EpubPageFragment epubPageFragment = this.reader;
        if (epubPageFragment.isResumed() && (readerPageSource instanceof ChapterPageSource)) {
            // The check is exact equality with 1.0, so any other level, even one close to it,
            // takes the save branch.
            if (((Number) epubPageFragment.getReaderViewModel().zoomLevelState.getValue()).floatValue() == 1.0f) {
                epubPageFragment.skipZoomUpdate = true;
                EpubWebView webView = epubPageFragment.webView;
                if (webView != null) {
                    webView.zoomBy(3.0f);
                }
                if (webView != null) {
                    // The touch point is scaled by the zoom factor and offset by half the view
                    // size so it ends up centred; e.g. x=100 on a 400-wide view scrolls to 100*3 -
                    // 200 = 100.
                    webView.scrollTo((int) ((((MotionEvent) (((ChapterPageSource) readerPageSource)).motionEvent)).getX() * 3.0f - (webView.getWidth() / 2)), (int) ((((MotionEvent) (((ChapterPageSource) readerPageSource)).motionEvent)).getY() * 3.0f - (webView.getHeight() / 2)));
                }
                epubPageFragment.getReaderViewModel().setZoom(3.0f);
            } else {
                epubPageFragment.savePosition();
            }
            ReaderViewModel readerViewModel = epubPageFragment.getReaderViewModel();
            // Events that are not chapter pages, or that arrive while the fragment is not resumed,
            // leave the gesture state unchanged.
            readerViewModel.gestureState.setValue(ZoomState.DEFAULT);
        }
        return Unit.INSTANCE;
    }
}
