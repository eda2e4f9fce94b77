/*
 * WebView feature check with two variants: variant 0 asks the WebView provider whether
 * multi-process mode is on, and any other variant reports MULTI_PROFILE support.
 */
package unnamed;

import android.net.Uri;

public final class WebViewMultiProcessFeature extends WebViewFeatureBase
{
    public final int variant;

    public WebViewMultiProcessFeature(final String publicName, final String internalName, final int variant) {
        super(publicName, internalName, 2);
        this.variant = variant;
    }
    
    @Override
    public final boolean isSupported() {
        switch (this.variant) {
            default: {
                boolean b = false;
                // Needs both the MULTI_PROFILE flag and the base check; the flag is tested first,
                // so the base check is skipped when the flag is missing.
                if (ConfirmDeleteDialog.hasFeature("MULTI_PROFILE")) {
                    b = super.isSupported();
                }
                return b;
            }
            case 0: {
                boolean multiProcessEnabled = false;
                if (super.isSupported()) {
                    if (ConfirmDeleteDialog.hasFeature("MULTI_PROCESS")) {
                        // Reading the constant makes sure its holder class is initialized
                        final Uri uri = WebViewCompatConstants.DEFAULT_URI;
                        // Reached only when base support and the MULTI_PROCESS flag both hold; if
                        // the required feature is missing, the call throws rather than returning
                        // false.
                        if (WebViewFeatureTable.requiredFeature.isAvailable()) {
                            multiProcessEnabled = WebViewProviderHolder.factory.getStatics().isMultiProcessEnabled();
                        }
                        else {
                            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                        }
                    }
                }
                return multiProcessEnabled;
            }
        }
    }
}
