/*
 * Callbacks for a support action mode: creating it on request, and being told when it starts and
 * finishes.
 */
package unnamed;

public interface SupportActionModeListener {

   SupportActionMode onWindowStartingSupportActionMode(ActionModeCallback actionModeCallback);

   void onSupportActionModeFinished(SupportActionMode actionMode);

   void onSupportActionModeStarted(SupportActionMode actionMode);
}
