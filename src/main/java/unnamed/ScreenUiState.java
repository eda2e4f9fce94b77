package unnamed;

/**
 * Base of a screen's UI states; each one carries the screen's name.
 */
public abstract class ScreenUiState {
    public final String screenName;

    public ScreenUiState(String screenName) {
        this.screenName = screenName;
    }
}
