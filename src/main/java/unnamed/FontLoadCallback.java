/*
 * FontRequestCallback that pushes a typeface into the TypefaceTarget held in holder.delegate, and
 * refreshes it with false only when applyTypeface returns true. On failure it applies the typeface
 * given to the constructor instead.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends FontRequestCallback {

    public final TypedHolder holder;
    /**
     * Once this is set to true, both callbacks return without touching the target.
     */
    public boolean cancelled = false;

    public final Typeface typeface;

    public FontLoadCallback(TypedHolder typedHolder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = typedHolder;
    }

    @Override
    public final void onTypefaceRequestFailed(int i) {
        if (this.cancelled) {
            return;
        }
        TypefaceTarget target = (TypefaceTarget) this.holder.delegate;
        if (target.applyTypeface(this.typeface)) {
            target.refresh(false);
        }
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        TypefaceTarget target = (TypefaceTarget) this.holder.delegate;
        if (target.applyTypeface(typeface)) {
            target.refresh(false);
        }
    }
}
