/*
 * Modifier node that draws an ImagePainter and ties the painter's lifecycle to the node's.
 * Attaching hands over the node's coroutine scope and marks the painter remembered, detaching
 * marks it forgotten, and resetting clears its input.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class ImagePainterNode extends BasePainterNode {
    public final ImagePainter painter;

    public ImagePainterNode(ImagePainter painter, Alignment alignment, ContentScale contentScale, float alpha, boolean clipToBounds, String contentDescription, LayoutSizeResolver sizeResolver) {
        super(alignment, contentScale, alpha, clipToBounds, contentDescription, sizeResolver);
        this.painter = painter;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final void onAttach() {
        // The scope is assigned first, so it is already in place when onRemembered runs.
        this.painter.scope = this.getCoroutineScope();
        this.painter.onRemembered();
    }

    @Override
    public final void onDetach() {
        this.painter.onForgotten();
    }

    @Override
    public final void onReset() {
        this.painter.setInput(null);
    }
}
