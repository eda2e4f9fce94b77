/*
 * Deferred task that performs one fixed action on a media session for one controller, chosen by
 * opCode. Case 0 checks the session's m() and, if that is false, calls r() with the controller.
 * Every other case calls l3 on the session's g field, passing the controller, Integer.MIN_VALUE, a
 * fixed code and the n3 result of an error or state-update object.
 */
package unnamed;

public final class SessionResultRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 8 have their own cases, and any other value takes the
     * default branch.
     */
    public final int opCode;
    public final androidx.media3.session.k session;
    public final RemoteControllerInfo controllerInfo;

    public SessionResultRunnable(androidx.media3.session.k sessionImplLegacy, RemoteControllerInfo remoteControllerInfo, int opCode) {
        this.opCode = opCode;
        this.session = sessionImplLegacy;
        this.controllerInfo = remoteControllerInfo;
    }

    @Override
    public final void run() {
        switch (opCode) {
            case 0:
                androidx.media3.session.k sessionImplLegacy = this.session;
                // A true result ends the run without touching the controller.
                if (sessionImplLegacy.m()) {
                    return;
                }
                sessionImplLegacy.r(this.controllerInfo);
                return;
            case 1:
                MediaSessionStub stub = this.session.g;
                RemoteControllerInfo controllerInfo = this.controllerInfo;
                // Pairs used by the error cases (code, SessionError value): 1 gives 12 and 9, 2
                // gives 11 and 6, 3 gives 3 and 14, 4 gives 1 and 3, 8 gives 9 and 10, default
                // gives 7 and 7.
                stub.l3(controllerInfo, Integer.MIN_VALUE, 12, MediaSessionStub.n3(new SessionError(9)));
                return;
            case 2:
                MediaSessionStub stub2 = this.session.g;
                RemoteControllerInfo controllerInfo2 = this.controllerInfo;
                stub2.l3(controllerInfo2, Integer.MIN_VALUE, 11, MediaSessionStub.n3(new SessionError(6)));
                return;
            case 3:
                MediaSessionStub stub3 = this.session.g;
                RemoteControllerInfo controllerInfo3 = this.controllerInfo;
                stub3.l3(controllerInfo3, Integer.MIN_VALUE, 3, MediaSessionStub.n3(new SessionError(14)));
                return;
            case 4:
                MediaSessionStub stub4 = this.session.g;
                RemoteControllerInfo controllerInfo4 = this.controllerInfo;
                stub4.l3(controllerInfo4, Integer.MIN_VALUE, 1, MediaSessionStub.n3(new SessionError(3)));
                return;
            case 5:
                MediaSessionStub stub5 = this.session.g;
                RemoteControllerInfo controllerInfo5 = this.controllerInfo;
                stub5.getClass();
                // Cases 5 and 6 are identical: both send code 1 with a ControllerStateUpdate built
                // from 1, this stub and the controller.
                stub5.l3(controllerInfo5, Integer.MIN_VALUE, 1, MediaSessionStub.n3(new ControllerStateUpdate(1, stub5, controllerInfo5)));
                return;
            case 6:
                MediaSessionStub stub6 = this.session.g;
                RemoteControllerInfo controllerInfo6 = this.controllerInfo;
                stub6.getClass();
                stub6.l3(controllerInfo6, Integer.MIN_VALUE, 1, MediaSessionStub.n3(new ControllerStateUpdate(1, stub6, controllerInfo6)));
                return;
            case 7:
                MediaSessionStub stub7 = this.session.g;
                RemoteControllerInfo controllerInfo7 = this.controllerInfo;
                // Same call as case 4: code 1 with SessionError(3).
                stub7.l3(controllerInfo7, Integer.MIN_VALUE, 1, MediaSessionStub.n3(new SessionError(3)));
                return;
            case 8:
                MediaSessionStub stub8 = this.session.g;
                RemoteControllerInfo controllerInfo8 = this.controllerInfo;
                stub8.l3(controllerInfo8, Integer.MIN_VALUE, 9, MediaSessionStub.n3(new SessionError(10)));
                return;
            default:
                MediaSessionStub stub9 = this.session.g;
                RemoteControllerInfo controllerInfo9 = this.controllerInfo;
                // Reached for every opCode outside 0 to 8, including negative values.
                stub9.l3(controllerInfo9, Integer.MIN_VALUE, 7, MediaSessionStub.n3(new SessionError(7)));
                return;
        }
    }
}
