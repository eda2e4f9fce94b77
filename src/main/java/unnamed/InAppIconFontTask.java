/*
 * Runnable that hands an InAppMessageIconFont and a Context to a static method on whatever thread
 * runs it.
 */
package unnamed;

import android.content.Context;

import com.blueshift.inappmessage.InAppMessageIconFont;

public final class InAppIconFontTask implements Runnable {
    public final InAppMessageIconFont font;
    public final Context context;
    public final int mode;

    public InAppIconFontTask(InAppMessageIconFont inAppMessageIconFont, Context context, int i) {
        this.mode = i;
        this.font = inAppMessageIconFont;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls InAppMessageIconFont.a; every other mode value, negatives included, calls
        // InAppMessageIconFont.b, each with the same font and context.
        switch (this.mode) {
            case 0:
                InAppMessageIconFont.a(this.font, this.context);
                return;
            default:
                InAppMessageIconFont.b(this.font, this.context);
                return;
        }
    }
}
