/*
 * Listener that turns each install-state update into an UpdateInstallStatus value and sends it
 * into a coroutine producer scope for a collector to receive. Codes 0 to 6, 10 and 11 map to fixed
 * status objects, except code 2, which carries a download percentage. Any other code throws
 * IllegalArgumentException.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class InstallStatusEmitter implements InstallStateListener {
    public final ProducerScope scope;
    public final AppUpdateState state;

    public InstallStatusEmitter(ProducerScope producerScope, AppUpdateState appUpdateState) {
        this.scope = producerScope;
        this.state = appUpdateState;
    }

    @Override
    public final void onInstallState(InstallState installState) {
        UpdateInstallStatus status;
        // Reads state only so that a null state fails here with a NullPointerException; its value
        // is not used.
        this.state.getClass();
        int installStatus = installState.installStatus();
        // Codes 10 and 11 skip the switch: 11 becomes Downloaded and 10 becomes RequiresUi.
        if (!(installStatus == 10 || installStatus == 11)) {
            switch (installStatus) {
                case 0:
                    status = UpdateStatusUnknown.a;
                    break;
                case 1:
                    status = UpdateStatusPending.a;
                    break;
                case 2:
                    // Percentage is bytesDownloaded * 100 / totalBytesToDownload in float
                    // arithmetic, so 250 of 1000 bytes gives 25.0. A zero total gives Infinity, or
                    // NaN when nothing has downloaded yet, rather than an exception.
                    status = new FractionDimension((((float) installState.bytesDownloaded()) * 100.0f) / ((float) installState.totalBytesToDownload()));
                    break;
                case 3:
                    status = UpdateStatusInstalling.a;
                    break;
                case 4:
                    status = UpdateStatusInstalled.a;
                    break;
                case 5:
                    status = UpdateStatusFailed.a;
                    break;
                case 6:
                    status = UpdateStatusCanceled.a;
                    break;
                default:
                    throw new IllegalArgumentException(MiscUtils.concatIntString(installStatus, "Unsupported InstallStatus: "));
            }
        } else if (installStatus == 11) {
            status = UpdateStatusDownloaded.a;
        } else {
            status = UpdateStatusRequiresUi.a;
        }
        // Sends without suspending, and the outcome of the send is not checked here.
        ComposeJvm.trySend_JP2dKIU(this.scope, status);
    }
}
