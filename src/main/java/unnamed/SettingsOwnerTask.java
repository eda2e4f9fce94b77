/*
 * A Runnable that performs one of three actions on a SettingsOwner, chosen by kind.
 */
package unnamed;

public final class SettingsOwnerTask implements Runnable {
   public final int kind;
   public final SettingsOwner owner;

   public SettingsOwnerTask(SettingsOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Kind 0 only marks the owner initialized, and kind 1 calls refresh. Every other kind falls
      // through to the callback path below.
      switch (this.kind) {
         case 0: {
            this.owner.initialized = true;
            return;
         }
         case 1: {
            this.owner.refresh();
            return;
         }
      }
      SettingsOwner settingsOwner = this.owner;
      // A destroyed owner gets no callback.
      if (settingsOwner.destroyed) return;
      SettingsOwner settingsOwner2 = settingsOwner;
      ResultCallback2 resultCallback2 = settingsOwner2.callback;
      // getClass makes a null callback fail with NullPointerException before onResult is called.
      resultCallback2.getClass();
      resultCallback2.onResult(settingsOwner2);
   }
}
