/*
 * Copies a Bundle into a new Bundle and delivers it to the stored callback as a CommandMessage
 * with code -1.
 */
package unnamed;

import android.os.Bundle;

public final class BundleCommandSender extends CommandSenderBase {
    public final ResultCallback7 commandsub;

    public BundleCommandSender(ResultCallback7 resultCallback7) {
        this.commandsub = resultCallback7;
    }

    public final void sendCommand(Bundle bundle) {
        Bundle bundle2 = Bundle.EMPTY;
        // Building a new bundle and calling putAll means the caller's bundle object itself is
        // never the one delivered.
        Bundle bundle3 = new Bundle(bundle2);
        bundle3.putAll(bundle);
        this.commandsub.deliver(new CommandMessage(-1, bundle3));
    }
}
