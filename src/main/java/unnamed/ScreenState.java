/*
 * Holds a screen's config and repository together with a state flow seeded with an initial
 * UiState, a lazily created resource built from the context, and a listener bound to this
 * instance.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScreenState {
    public final ScreenConfig config;
    public final ScreenRepository repository;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new UiState(null, 7));
    public final OF3 lazyResource;
    public final StateListener listener;

    public ScreenState(Context context, ScreenConfig config, ScreenRepository repository) {
        this.config = config;
        this.repository = repository;
        this.lazyResource = LE1.b(new ContextLambda(context, 2));
        this.listener = new StateListener(this);
    }
}
