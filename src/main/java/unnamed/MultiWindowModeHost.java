/*
 * Registers and removes WindowLayoutInfoConsumer listeners for multi-window mode changes.
 */
package unnamed;

public interface MultiWindowModeHost {

   void addOnMultiWindowModeChangedListener(WindowLayoutInfoConsumer listener);


   void removeOnMultiWindowModeChangedListener(WindowLayoutInfoConsumer listener);
}
