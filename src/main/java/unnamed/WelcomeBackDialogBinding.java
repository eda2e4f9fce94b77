package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import com.mirarel.nextory.R;

/**
 * Binding of the welcome_back_dialog_fragment layout: its compose view, in which the dialog's
 * content is composed; the layout binds no variables.
 */
public class WelcomeBackDialogBinding extends BindingBase {
    /** Read by WelcomeBackDialogFragment before it inflates the layout. */
    public static final int FLAGS = 0;

    public final ComposeView composeView;

    private long mDirtyFlags = -1L;

    public WelcomeBackDialogBinding(View root) {
        super((Object) null, root, 0);
        this.composeView = (ComposeView) root.findViewById(R.id.composeView);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
