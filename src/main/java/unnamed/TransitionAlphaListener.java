/*
 * Ties a View's rendering state to a fade animation's lifecycle. onAnimationStart may switch the
 * view to a hardware layer and records this in layerChanged, and onAnimationEnd undoes it, so the
 * two must run on the same instance. pause and resume save and clear the transition alpha in a
 * view tag, and a cancel or a forward end resets the alpha to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.mirarel.nextory.R;

/**
 * Animator listener for a fading view: uses a hardware layer while the animation runs
 * and stores or restores the view's transition alpha.
 */
public final class TransitionAlphaListener extends AnimatorListenerAdapter implements ItemChangeListener {
    public final View view;
    public boolean layerChanged = false;

    public TransitionAlphaListener( View view ) {
        this.view = view;
    }

    @Override
    public final void pause() {
        View view = this.view;
        // Visibility 0 is View.VISIBLE; a view that is invisible or gone stores 0 instead of its
        // current alpha.
        view.setTag( R.id.transition_pause_alpha, Float.valueOf( view.getVisibility() == 0 ? ViewUtilsHolder.impl.getTransitionAlpha( view ) : 0.0F ) );
    }

    @Override
    public final void resume() {
        view.setTag( R.id.transition_pause_alpha, null );
    }

    @Override
    public final void onItemRemoved( Event event ) {
    }

    @Override
    public final void onItemDismissed( Event event ) {
    }

    @Override
    public final void onItemUpdated( Event event ) {
    }

    @Override
    public final void onAnimationCancel( Animator animation ) {
        ViewUtilsHolder.impl.setTransitionAlpha( this.view, 1.0F );
    }

    @Override
    public final void onAnimationEnd( Animator animation ) {
        // A plain end is handled as a forward end, so the alpha is reset.
        onAnimationEnd( animation, false );
    }

    @Override
    public final void onAnimationStart( Animator animation ) {
        View view = this.view;
        // Layer type 0 is none and 2 is hardware. A layer is added only when the view draws
        // overlapping content and has no layer yet, so on end only a layer added here is removed.
        if ( view.hasOverlappingRendering() && view.getLayerType() == 0 ) {
            layerChanged = true;
            view.setLayerType( 2, null );
        }
    }

    @Override
    public final void onAnimationEnd( Animator animation, boolean isReverse ) {
        boolean layerChanged = this.layerChanged;
        View view = this.view;
        if ( layerChanged ) {
            view.setLayerType( 0, null );
        }
        // A reversed end leaves the alpha where the animation left it; only a forward end restores
        // full opacity.
        if ( !isReverse ) {
            ViewUtilsHolder.impl.setTransitionAlpha( view, 1.0F );
        }
    }

    @Override
    public final void onItemAdded( Event event ) {
        throw null;
    }

    @Override
    public final void onItemSelected( Event event ) {
        throw null;
    }
}
