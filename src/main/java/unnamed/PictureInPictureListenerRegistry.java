/*
 * Registers and unregisters a WindowLayoutInfoConsumer as a listener for picture-in-picture mode
 * changes.
 */
package unnamed;

public interface PictureInPictureListenerRegistry {
    void addOnPictureInPictureModeChangedListener(WindowLayoutInfoConsumer windowLayoutInfoConsumer);

    void removeOnPictureInPictureModeChangedListener(WindowLayoutInfoConsumer windowLayoutInfoConsumer);
}
