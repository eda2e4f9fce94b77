/*
 * Renders an image-only in-app message card. inflateLayout inflates the image layout, stores its
 * views in fields that the getters return, sizes the image from the scaled layout and wires the
 * click and dismiss actions. The getters return null until inflateLayout has run, so callers must
 * inflate first.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamFrameLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.mirarel.nextory.R;

import java.util.HashMap;

public final class ImageCardRenderer extends ListSource {
    public ViewGroup contentRoot;
    public Button collapseButton;
    public ImageView imageView;
    public FiamFrameLayout imageRoot;

    @Override
    public final View getContentRoot() {
        return this.contentRoot;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getImageRoot() {
        return this.imageRoot;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflateLayout(HashMap map, ClickAction3 dismissListener) {
        View view = ((LayoutInflater) this.inflater).inflate(R.layout.image, null);
        this.imageRoot = (FiamFrameLayout) view.findViewById(R.id.image_root);
        this.contentRoot = (ViewGroup) view.findViewById(R.id.image_content_root);
        this.imageView = (ImageView) view.findViewById(R.id.image_view);
        this.collapseButton = (Button) view.findViewById(R.id.collapse_button);
        // The cast assumes the layout config is the ScaledLayout given to the constructor; the
        // image may not grow past its maximum height and width.
        this.imageView.setMaxHeight(((ScaledLayout) this.layoutConfig).maxImageHeight());
        this.imageView.setMaxWidth(((ScaledLayout) this.layoutConfig).maxImageWidth());
        final InAppMessage2 message = (InAppMessage2) this.message;
        // Only image-only messages get visibility and click handling; for other types the image
        // view keeps its inflated visibility and gets no click listener.
        if (message.messageType.equals(MessageType.IMAGE_ONLY)) {
            final ImageMessage imageMessage = (ImageMessage) message;
            // The image is hidden when the message has no image data or the URL is null or empty.
            this.imageView.setVisibility(imageMessage.imageData != null && !TextUtils.isEmpty(imageMessage.imageData.imageUrl) ? View.VISIBLE : View.GONE);
            // The listener is looked up in the map by the message's action; a missing entry yields
            // null, which leaves the image without a click listener.
            this.imageView.setOnClickListener((View.OnClickListener) map.get(imageMessage.action));
        }
        // The frame and the collapse button share the same dismiss listener, so both close the
        // card the same way.
        this.imageRoot.setDismissListener(dismissListener);
        this.collapseButton.setOnClickListener(dismissListener);
        // No global layout listener is needed for this card, so null is returned.
        return null;
    }

    public ImageCardRenderer(ScaledLayout scaledLayout, LayoutInflater layoutInflater, InAppMessage2 inAppMessage) {
        super(scaledLayout, layoutInflater, inAppMessage);
    }
}
