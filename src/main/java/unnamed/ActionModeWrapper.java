/*
 * Action mode backed by an ActionBarContextView: title, subtitle, custom view and title-optional
 * calls are passed on to the view. The menu is an H42 built on the view's context, with this
 * wrapper stored as its e. Menu events come back through g and o: g reruns the prepare callback
 * and then tells the view's d to update, and o hands item clicks to the callback's primary, cast
 * to Z5. a ends the mode at most once, calling onDestroyActionMode.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends a6 implements F42 {
    public final Context context;
    public final ActionBarContextView contextView;
    public final ObjectHolder callback;
    public final H42 menu;
    public boolean finished;
    /**
     * Held weakly so the mode does not keep a custom view alive; b returns null once it is
     * collected or cleared.
     */
    public WeakReference viewRef;

    public ActionModeWrapper(Context context, ActionBarContextView contextView, ObjectHolder callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;

        H42 builder = new H42(contextView.getContext());
        builder.l = 1;
        this.menu = builder;

        // Menu and wrapper now refer to each other, the menu through its e field.
        this.menu.e = this;
    }

    // Finishes the mode only once and notifies the callback.
    @Override
    public final void a() {
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }

    // Custom view, if one is still set.
    @Override
    public final View b() {
        final Reference v = viewRef;
        if (v != null) {
            return (View) v.get();
        } else {
            return null;
        }
    }

    @Override
    public final H42 c() {
        return menu;
    }

    @Override
    public final MenuInflater d() {
        // A new inflater is built on each call, on the view's context rather than the context
        // field.
        return new DE3(contextView.getContext());
    }

    @Override
    public final CharSequence e() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence f() {
        return contextView.getTitle();
    }

    @Override
    public final void g(H42 menuBuilder) {
        // Runs the prepare callback before the context view's d is told to update, if d is
        // present.
        h();
        V5 v = contextView.d;
        if (v != null) {
            v.l();
        }
    }

    @Override
    public final void h() {
        H42 menu = this.menu;
        // Every call runs onPrepareActionMode on the same menu instance.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final boolean i() {
        return contextView.K;
    }

    @Override
    public final void j(View view) {
        contextView.setCustomView(view);
        // A null view clears viewRef instead of wrapping null, so b takes its null branch.
        viewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void k(int subtitleId) {
        l(context.getString(subtitleId));
    }

    @Override
    public final void l(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void m(int titleId) {
        n(context.getString(titleId));
    }

    @Override
    public final void n(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public final boolean o(H42 menuBuilder, MenuItem menuItem) {
        return ((Z5) callback.primary)
                .m(this, menuItem);
    }

    @Override
    public final void p(boolean titleOptional) {
        // Updates the inherited b flag as well as the view, keeping both in step.
        this.b = titleOptional;
        contextView.setTitleOptional(titleOptional);
    }
}
