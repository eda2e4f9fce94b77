/*
 * Static shims that forward a view's autofill visibility change and make a Safe Browsing response
 * show its interstitial.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;
import android.webkit.SafeBrowsingResponse;

public abstract class AndroidViewHelper {
    public static void notifyViewVisibilityChanged(View view, AutofillManager autofillManager, int i, boolean visible) {
        autofillManager.notifyViewVisibilityChanged(view, i, visible);
    }

    public static void showSafeBrowsingInterstitial(SafeBrowsingResponse safeBrowsingResponse) {
        // Passing true lets the interstitial offer the user a reporting option.
        safeBrowsingResponse.showInterstitial(true);
    }
}
