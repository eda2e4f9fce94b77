package unnamed;

/**
 * Receives every application state change as it happens.
 */
public interface AppStateListener {
    /**
     * Called when the application state changes.
     * @param state The new application state.
     */
    void onUpdateAppState(AppState state);
}
