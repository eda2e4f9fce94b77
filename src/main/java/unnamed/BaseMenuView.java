/*
 * Abstract base for menu presenters that keeps the contexts, inflater, size, menu builder,
 * listener and callback for subclasses; both item hooks d and h are final and always return false,
 * so no subclass can change them.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class BaseMenuView implements MenuPresenterApi {
    public Context appContext;
    public Context context;
    public int height;
    public LayoutInflater layoutInflater;
    public MenuPresenterListener listener;
    public MenuBuilder menuBuilder;
    public MenuViewApi callback;
    public int width;

    @Override // unnamed.MenuPresenterApi
    public final boolean d(MenuItem2 item) {
        return false;
    }

    @Override // unnamed.MenuPresenterApi
    public final boolean h(MenuItem2 item) {
        return false;
    }
}
