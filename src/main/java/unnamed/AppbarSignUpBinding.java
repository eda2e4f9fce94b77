/*
 * Holds the appbar_sign_up layout's views, an AppBarLayout root with a toolbar, and tracks its
 * rebind state in dirtyFlags. The layout has no variables or observed fields, so setVariable and
 * onFieldChange return false and executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.nextory.R;

/**
 * Binding of the appbar_sign_up layout: the app bar root and its toolbar; the layout binds no variables.
 */
public class AppbarSignUpBinding extends BindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The toolbar's id is recorded under index 1.
        viewsWithIds.put(R.id.toolbar, 1);
    }

    public final AppBarLayout appBarLayout;
    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears them.
     */
    public long dirtyFlags = -1L;

    public AppbarSignUpBinding(Object bindingComponent, View root, AppBarLayout appBarLayout) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is set before requestRebind so a pending binding shows while the rebind is
            // queued.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
            dirtyFlags = 0;
        }
    }
}
