/*
 * Handles key events that no view consumed, for views that registered unhandled-key listeners. On
 * each key down it rebuilds dispatchingViews as every still-live registered root view plus all of
 * its View ancestors, and prunes dead references from the shared static list. findHandlingView
 * then searches only inside that set, last child first. For a key down that is not a modifier and
 * that finds a handler, the handler is remembered by key code in keyTargets. forView keeps one
 * manager per view by storing it in a view tag.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mirarel.nextory.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    /**
     * Shared by every manager. It holds weak references to root views and is locked on itself
     * while being walked.
     */
    public static final ArrayList rootViews = new ArrayList();
    public SparseArray keyTargets;
    public WeakReference focusedView;
    public WeakHashMap dispatchingViews;

    public final boolean dispatchKeyEvent(View view, KeyEvent keyEvent) {
        int keyCode;
        // Action 0 is ACTION_DOWN. The view set is rebuilt only on key down, so any other action
        // reuses the set left by the last down.
        if (keyEvent.getAction() == 0) {
            WeakHashMap weakHashMap = this.dispatchingViews;
            if (weakHashMap != null) {
                weakHashMap.clear();
            }
            ArrayList arrayList = rootViews;
            // The emptiness check happens outside the lock as a cheap early exit.
            if (!arrayList.isEmpty()) {
                synchronized (arrayList) {
                    if (this.dispatchingViews == null) {
                        this.dispatchingViews = new WeakHashMap();
                    }
                    // Walks backwards so that remove(size) does not shift entries that have not
                    // been visited yet.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        View view2 = (View) ((WeakReference) arrayList.get(size)).get();
                        if (view2 == null) {
                            arrayList.remove(size);
                        } else {
                            this.dispatchingViews.put(view2, Boolean.TRUE);
                            ViewParent parent = view2.getParent();
                            // Climbs the parents while they are Views, stopping at a parent that
                            // is not a View, such as the view root.
                            while (parent instanceof View) {
                                this.dispatchingViews.put((View) parent, Boolean.TRUE);
                                parent = parent.getParent();
                            }
                        }
                    }
                }
            }
        }
        View findHandlingView = findHandlingView(view);
        // Modifier keys such as Shift are never recorded as key targets.
        if (keyEvent.getAction() == 0 && findHandlingView != null && !KeyEvent.isModifierKey(keyCode = keyEvent.getKeyCode())) {
            if (this.keyTargets == null) {
                this.keyTargets = new SparseArray();
            }
            // The handler is held weakly so that remembering it does not keep its view alive. A
            // repeated key code overwrites the earlier entry.
            this.keyTargets.put(keyCode, new WeakReference(findHandlingView));
        }
        return findHandlingView != null;
    }

    public final View findHandlingView(View view) {
        ArrayList arrayList;
        WeakHashMap weakHashMap = this.dispatchingViews;
        // Views outside the set built on key down are skipped, and so is every view before the
        // first key down, while the map is still null.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are searched from the last index to the first, and the first non-null
                // result wins.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findHandlingView = findHandlingView(viewGroup.getChildAt(childCount));
                    if (findHandlingView != null) {
                        return findHandlingView;
                    }
                }
            }
            arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    arrayList.get(size).getClass();
                    throw new ClassCastException();
                }
            }
        }
        return null;
    }

    public static UnhandledKeyEventManager forView(View view) {
        // The manager is cached in a view tag, so repeated calls for the same view share one
        // instance and its state.
        UnhandledKeyEventManager unhandledKeyEventManager = (UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (unhandledKeyEventManager == null) {
            UnhandledKeyEventManager unhandledKeyEventManager2 = new UnhandledKeyEventManager();
            unhandledKeyEventManager2.dispatchingViews = null;
            unhandledKeyEventManager2.keyTargets = null;
            unhandledKeyEventManager2.focusedView = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyEventManager2);
            return unhandledKeyEventManager2;
        }
        return unhandledKeyEventManager;
    }
}
