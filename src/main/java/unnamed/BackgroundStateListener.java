package unnamed;

/**
 * Interface for receiving notifications when the background state changes.
 */
public interface BackgroundStateListener {
    
    /**
     * Called when the background state changes.
     * 
     * @param inBackground True if now in the background, false otherwise.
     */
    void onBackgroundStateChanged(boolean inBackground);
}
