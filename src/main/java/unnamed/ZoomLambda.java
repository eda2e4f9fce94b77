/*
 * Runs one of three zoom actions selected by $r8$classId with a captured scale. Ids 0 and 1 zoom
 * an EpubPageFragment's WebView and record the scale as its zoom level, while any other id passes
 * the scale to a Function1 as a ZoomScale.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ZoomLambda implements Function0 {
    public final int $r8$classId;
    public final Object this$0;
    public final float $scale;

    public ZoomLambda(Object obj, float f, int i) {
        this.$r8$classId = i;
        this.this$0 = obj;
        this.$scale = f;
    }

    @Override
    public final Object invoke() {
        Unit kotlinUnit = Unit.INSTANCE;
        Object obj = this.this$0;
        float f2 = this.$scale;
        // Only 0 and 1 have their own cases; every other id casts the target to Function1.
        switch (this.$r8$classId) {
            case 0:
                int i = EpubPageFragment.$stable;
                EpubPageFragment this$0 = (EpubPageFragment) obj;
                final float f3 = f2;
                FragmentCallback fragmentCallback = new FragmentCallback(this$0, 9);
                WebView webView = this$0.webView;
                if (webView != null) {
                    webView.zoomBy(0.02f);
                    // Both page cases first zoom by 0.02 and apply the scale only when it is not
                    // exactly 1.0; case 0 then runs a FragmentCallback, and case 1 sets the
                    // horizontal scroll to 1.
                    if (f2 != 1.0f) {
                        webView.zoomBy(f2);
                        fragmentCallback.invoke();
                    }
                }
                // The zoom level is recorded even when the WebView is null, so the stored level
                // can differ from what is shown.
                this$0.zoomLevel = f3;
                return kotlinUnit;
            case 1:
                int i2 = EpubPageFragment.$stable;
                EpubPageFragment this$02 = (EpubPageFragment) obj;
                WebView webView2 = this$02.webView;
                if (webView2 != null) {
                    webView2.zoomBy(0.02f);
                    if (f2 != 1.0f) {
                        webView2.zoomBy(f2);
                        View webView3 = this$02.webView;
                        if (webView3 != null) {
                            webView3.setScrollX(1);
                        }
                    }
                }
                this$02.zoomLevel = f2;
                return kotlinUnit;
            default:
                Function1 function1 = (Function1) obj;
                function1.invoke(new ZoomScale(f2));
                return kotlinUnit;
        }
    }
}
