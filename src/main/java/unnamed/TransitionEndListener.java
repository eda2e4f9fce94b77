/*
 * Listener tied to one SceneTransition and the map of running transitions keyed by scene root.
 * When onItemRemoved fires, it removes the event from the list stored for that root and then
 * detaches itself from that event.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionEndListener extends EventListenerAdapter {
    public final SceneTransition transition;
    public final MultiMap runningTransitions;

    public TransitionEndListener(SceneTransition sceneTransition, MultiMap multiMap) {
        super();
        this.transition = sceneTransition;
        this.runningTransitions = multiMap;
    }

    @Override
    public final void onItemRemoved(Event viewTransition) {
        ViewGroup viewGroup = this.transition.sceneRoot;
        ((ArrayList) this.runningTransitions.get(viewGroup)).remove(viewTransition);
        viewTransition.removeListener(this);
    }
}
