/*
 * Compose content for the share-link sheet. Each call either skips its group or draws
 * ShareLinkSheet for the held fragment, which reads the fragment's view model and dismisses the
 * fragment once the link is shared.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.mirarel.nextory.profile.sharelink.ShareLinkDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The share-link sheet's compose content (kind 1: the sheet of the fragment). */
public final class ShareLinkContent implements Function2 {
    public final ShareLinkDialogFragment fragment;
    public final int kind;

    public ShareLinkContent(ShareLinkDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Low two change bits equal to 2 plus a skipping composer means nothing changed, so the
        // group is skipped. Any other value draws the sheet.
        if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShareLinkKt.ShareLinkSheet(this.fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
