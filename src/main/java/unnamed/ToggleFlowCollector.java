/*
 * A flow collector that acts on an EpubPageFragment in one of three ways, chosen by kind. Kind 0
 * shows or hides the page content according to a boolean. Kind 1 reapplies zoom for any value. Any
 * other kind forwards the second element of a Pair to the fragment's pageEvents. Only that last
 * case can suspend.
 */
package unnamed;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;

public final class ToggleFlowCollector implements FlowCollector {
    public final int kind;
    public final EpubPageFragment owner;

    public ToggleFlowCollector(EpubPageFragment epubPageFragment, int i) {
        this.kind = i;
        this.owner = epubPageFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        EpubPageFragment epubPageFragment = this.owner;
        switch (this.kind) {
            case 0:
                // Hiding sets the web view fully transparent and makes the container INVISIBLE,
                // not GONE, so it keeps its layout space; showing reverses both.
                if (((Boolean) obj).booleanValue()) {
                    View view = epubPageFragment.webView;
                    if (view != null) {
                        view.setAlpha(1.0f);
                    }
                    ((EpubPageBinding) epubPageFragment.getBinding()).contentContainer.setVisibility(0);
                } else {
                    View view2 = epubPageFragment.webView;
                    if (view2 != null) {
                        view2.setAlpha(0.0f);
                    }
                    ((EpubPageBinding) epubPageFragment.getBinding()).contentContainer.setVisibility(4);
                }
                return unit;
            case 1:
                int i = EpubPageFragment.stabilityParams;
                epubPageFragment.applyZoom();
                return unit;
            default:
                Object emit = epubPageFragment.pageEvents.emit(((Pair) obj).value, continuation);
                // Returning the suspended marker makes the collecting coroutine wait until the
                // forwarded emit resumes.
                if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emit;
                }
                return unit;
        }
    }
}
