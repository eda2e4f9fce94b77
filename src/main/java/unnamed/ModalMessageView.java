/*
 * Builds the view for a modal in-app message. inflateView inflates the modal layout and stores
 * each child view in a field. Only when the message type is MODAL does it then bind the image,
 * title, body and button from the message and wire the dismiss listener. Views with no content are
 * hidden with GONE and shown with VISIBLE otherwise. The getters return fields set in inflateView,
 * so they hold null until it has run.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.mirarel.nextory.R;

import java.util.HashMap;

public final class ModalMessageView extends ListSource {
    public ModalMessage modalMessage;
    public ScrollView bodyScroll;
    public Button button;
    public ImageView imageView;
    public TextView bodyText;
    public TextView titleText;
    public GlobalLayoutListener globalLayoutListener;
    public FiamRelativeLayout rootView;
    public ViewGroup contentRoot;
    public View collapseButton;

    public ModalMessageView(ScaledLayout scaledLayout, LayoutInflater layoutInflater, InAppMessage2 inAppMessage2) {
        super(scaledLayout, layoutInflater, inAppMessage2);
    }

    @Override
    public final ScaledLayout getMessageConfig() {
        return (ScaledLayout) this.config;
    }

    @Override
    public final ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public final View getContentRoot() {
        return contentRoot;
    }

    @Override
    public final ImageView getImageView() {
        return imageView;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflateView(HashMap actionListeners, ClickAction3 listener) {
        // Inflated without a parent, so the layout's root is returned detached from any view tree.
        View inflate = ((LayoutInflater) this.inflater).inflate(R.layout.modal, null);
        this.bodyScroll = (ScrollView) inflate.findViewById(R.id.body_scroll);
        this.button = (Button) inflate.findViewById(R.id.button);
        this.collapseButton = inflate.findViewById(R.id.collapse_button);
        this.imageView = (ImageView) inflate.findViewById(R.id.image_view);
        this.bodyText = (TextView) inflate.findViewById(R.id.message_body);
        this.titleText = (TextView) inflate.findViewById(R.id.message_title);
        this.rootView = (FiamRelativeLayout) inflate.findViewById(R.id.modal_root);
        this.contentRoot = (ViewGroup) inflate.findViewById(R.id.modal_content_root);
        InAppMessage2 message = (InAppMessage2) this.message;
        // For any other message type the views are found but left unbound, and the method still
        // returns the listener field.
        if (message.messageType.equals(MessageType.MODAL)) {
            ModalMessage modal = (ModalMessage) message;
            this.modalMessage = modal;
            TextKey image = modal.imageData;
            // 8 and 0 are View.GONE and View.VISIBLE. The image view is only shown or hidden here
            // and is not loaded.
            if (image == null || TextUtils.isEmpty(image.value)) {
                this.imageView.setVisibility(8);
            } else {
                this.imageView.setVisibility(0);
            }
            StringPairKey stringPairKey2 = modal.title;
            // A missing title leaves the title view's visibility as inflated. An empty primary
            // text hides the title view.
            if (stringPairKey2 != null) {
                String primary = stringPairKey2.primary;
                if (TextUtils.isEmpty(primary)) {
                    this.titleText.setVisibility(8);
                } else {
                    this.titleText.setVisibility(0);
                    this.titleText.setText(primary);
                }
                String secondary = stringPairKey2.secondary;
                // The secondary string is a colour for Color.parseColor, applied only when it is
                // non-empty.
                if (!TextUtils.isEmpty(secondary)) {
                    this.titleText.setTextColor(Color.parseColor(secondary));
                }
            }
            StringPairKey stringPairKey3 = modal.body;
            if (stringPairKey3 == null || TextUtils.isEmpty(stringPairKey3.primary)) {
                this.bodyScroll.setVisibility(8);
                this.bodyText.setVisibility(8);
            } else {
                this.bodyScroll.setVisibility(0);
                this.bodyText.setVisibility(0);
                // Here the colour is parsed without an emptiness check. A body with text must
                // therefore carry a valid colour string, or parseColor throws
                // IllegalArgumentException.
                this.bodyText.setTextColor(Color.parseColor(stringPairKey3.secondary));
                this.bodyText.setText(stringPairKey3.primary);
            }
            ActionModel action = this.modalMessage.action;
            // The button is shown only when the action, its button and the button's key all exist
            // and the key's text is non-empty.
            if (action == null || action.button == null || TextUtils.isEmpty(action.button.key.value)) {
                this.button.setVisibility(8);
            } else {
                ListSource.bindButton(this.button, action.button);
                View buttonView = this.button;
                // The listener is looked up by the action object itself, so actionListeners must
                // be keyed by that same action. A missing entry gives a null listener.
                View.OnClickListener clickListener = (View.OnClickListener) actionListeners.get(this.modalMessage.action);
                if (buttonView != null) {
                    buttonView.setOnClickListener(clickListener);
                }
                this.button.setVisibility(0);
            }
            // The image is capped to the scaled height and width from the layout config.
            this.imageView.setMaxHeight(((ScaledLayout) this.config).scaledHeight());
            this.imageView.setMaxWidth(((ScaledLayout) this.config).scaledWidth());
            // The same listener handles both a click on the collapse button and a dismiss of the
            // root.
            this.collapseButton.setOnClickListener(listener);
            this.rootView.setDismissListener(listener);
            ListSource.applyBackgroundColor(this.contentRoot, this.modalMessage.backgroundHexColor);
        }
        return this.globalLayoutListener;
    }
}
