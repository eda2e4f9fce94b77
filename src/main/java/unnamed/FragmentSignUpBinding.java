/*
 * Binds fragment_sign_up's root only. Construction tags the root and marks it dirty, and
 * executeBindings just clears the flag, since setVariable and onFieldChange accept nothing.
 */
package unnamed;

import android.view.View;


/**
 * Binding of the fragment_sign_up layout: the root alone; the layout binds no variables.
 */
public class FragmentSignUpBinding extends BindingBase {
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignUpBinding(View root) {
        super((Object) null, root, 0);
        // The root's tag is cleared before setRootTag stores the binding on it.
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
