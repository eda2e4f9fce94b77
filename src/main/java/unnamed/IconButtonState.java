/*
 * Exposes a UI state flow plus setters for loading, refreshing, selection and a status-bar-style
 * action.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface IconButtonState {

    void setLoading(boolean isLoading);

    void setRefreshing(boolean isRefreshing);

    StateFlow getUiState();

    void setSelected(boolean selected);

    void setUiAction(StatusBarStyle statusBarStyle);

}
