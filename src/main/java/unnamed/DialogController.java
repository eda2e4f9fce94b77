/*
 * Holds the state of an alert dialog: its window, its owning dialog, layout resource ids read from
 * the alert dialog style, and the text and Message for each of the three buttons. The constructor
 * resolves the styled attributes and sets up a handler that refers to the dialog weakly.
 * `setButton` records button text and messages before any views exist. The static helpers choose
 * or inflate a panel container and search a view tree for text editors.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.mirarel.nextory.R;

import java.lang.ref.WeakReference;

public final class DialogController {
    public final Window window;
    public final CompatDialog dialog;
    public final int layoutRes;
    public final int listLayoutRes;
    public final int listItemLayoutRes;
    public final int multiChoiceItemLayoutRes;
    /**
     * Holds the dialog only through a WeakReference and builds the Messages that `setButton`
     * stores.
     */
    public final ButtonMessageHandler messageHandler;
    public final Context context;

    public NestedScrollView scrollView;
    public final boolean showTitle;
    public TextView titleView;
    public TextView messageView;
    public View customPanel;
    public Button positiveButton;
    public ImageView iconView;
    public Drawable icon;
    public CharSequence title;
    public CharSequence message;
    public View customView;
    public ListAdapter adapter;
    public AlertController$RecycleListView listView;
    public Message positiveButtonMessage;
    public CharSequence positiveButtonText;
    public Button negativeButton;
    public Message negativeButtonMessage;
    public CharSequence negativeButtonText;
    public Button neutralButton;
    public Message neutralButtonMessage;
    public CharSequence neutralButtonText;

    public boolean handled = false;
    public int checkedItem = -1;

    /**
     * Created with this controller and kind 1 while the field is initialised, so it already exists
     * when the constructor body runs.
     */
    public final ViewClickDispatcher onClickHandler = new ViewClickDispatcher(this, 1);

    public DialogController(Context context, CompatDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        ButtonMessageHandler messageHandler = new ButtonMessageHandler(0);
        messageHandler.dialogRef = new WeakReference(dialog);
        this.messageHandler = messageHandler;
        // Indexes into this TypedArray follow the order of `AttrIds.alertDialog`; several values
        // are read and discarded.
        TypedArray typedArray = context.obtainStyledAttributes(null, AttrIds.alertDialog, R.attr.alertDialogStyle, 0);
        layoutRes = typedArray.getResourceId(0, 0);
        typedArray.getResourceId(2, 0);
        listLayoutRes = typedArray.getResourceId(4, 0);
        typedArray.getResourceId(5, 0);
        listItemLayoutRes = typedArray.getResourceId(7, 0);
        multiChoiceItemLayoutRes = typedArray.getResourceId(3, 0);
        showTitle = typedArray.getBoolean(6, true);
        typedArray.getDimensionPixelSize(1, 0);
        // All reads must happen before `recycle`, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE, and window features must be requested before
        // content is set, which is why this runs in the constructor.
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * When `view` is present it is preferred, and `replacement` is first detached from its parent.
     * A ViewStub on either side is inflated; for example, a null `view` with a stub `replacement`
     * returns the stub's inflated layout. A non-ViewGroup result throws ClassCastException.
     */
    public static ViewGroup inflateOrReplace(View view, View replacement) {
        if (view != null) {
            if (replacement != null) {
                ViewParent parent = replacement.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(replacement);
                }
            }
            if (!(view instanceof ViewStub)) {
                return (ViewGroup) view;
            }
            return (ViewGroup) ((ViewStub) view).inflate();
        }
        if (replacement instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) replacement).inflate();
        }
        return (ViewGroup) replacement;
    }

    /**
     * Depth-first search that checks the view itself, then scans children from last to first and
     * stops at the first text editor found.
     */
    public static boolean hasTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        while (count > 0) {
            count--;
            if (hasTextEditor(group.getChildAt(count))) {
                return true;
            }
        }
        return false;
    }

    /**
     * `which` must be -1 (positive), -2 (negative) or -3 (neutral); any other value throws
     * IllegalArgumentException. A null listener stores a null Message, and otherwise a Message is
     * obtained from the handler with `what` set to `which` and `obj` set to the listener.
     */
    public final void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        Message message;
        if (listener != null) {
            message = messageHandler.obtainMessage(which, listener);
        } else {
            message = null;
        }
        if (which != -3) {
            if (which != -2) {
                if (which != -1) {
                    throw new IllegalArgumentException("Button does not exist");
                }
                positiveButtonText = text;
                positiveButtonMessage = message;
                return;
            }
            negativeButtonText = text;
            negativeButtonMessage = message;
            return;
        }
        neutralButtonText = text;
        neutralButtonMessage = message;
    }
}
