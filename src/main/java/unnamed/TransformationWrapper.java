/*
 * Decorates another TransformationMethod, which may be null. It runs that method's transformation
 * first, then passes the result through EmojiSupport; focus changes go straight to the wrapped
 * method.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationWrapper implements TransformationMethod {
    public final TransformationMethod wrapped;

    public TransformationWrapper(TransformationMethod transformationMethod) {
        this.wrapped = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In a layout editor preview, the text is returned as given, with no wrapped transform and
        // no emoji processing.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrapped;
        // With no wrapped method, the original text goes straight on. A null result skips emoji
        // processing; otherwise the whole range from 0 to the text's length is processed.
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Emoji processing only runs while the emoji support reports load state 1.
        return (charSequence == null || EmojiSupport.getInstance().getLoadState() != 1) ? charSequence : EmojiSupport.getInstance().process(0, charSequence.length(), 0, charSequence);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        // Forwarded only when a method is wrapped; with none, focus changes are ignored.
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
