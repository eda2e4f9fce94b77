/*
 * Runs one controller command. A refused command is answered at once with result -4, and an
 * allowed one is either run now or queued through stub.d.
 */
package unnamed;

public final class SessionCommandRunnable implements Runnable
{
    public final MediaSessionStub stub;
    public final RemoteControllerInfo controller;
    public final int commandCode;
    public final int sequence;
    public final androidx.media3.session.k session;
    public final SessionCommandTask task;
    
    public SessionCommandRunnable(final MediaSessionStub stub, final RemoteControllerInfo controller, final int commandCode, final int sequence, final androidx.media3.session.k session, final SessionCommandTask task) {
        this.stub = stub;
        this.controller = controller;
        this.commandCode = commandCode;
        this.sequence = sequence;
        this.session = session;
        this.task = task;
    }
    
    @Override
    public final void run() {
        final MediaSessionStub stub = this.stub;
        final RemoteControllerInfo controller = this.controller;
        final int commandCode = this.commandCode;
        final boolean allowed = stub.d.isCommandAllowed(controller, commandCode);
        final int sequence = this.sequence;
        if (!allowed) {
            // The rejection is answered with the same sequence the request used, and nothing
            // reaches the session.
            MediaSessionStub.m3(controller, sequence, new CommandResult(-4));
            return;
        }
        final androidx.media3.session.k session = this.session;
        session.x(controller);
        session.e.getClass();
        final SessionCommandTask task = this.task;
        // Command 27 runs at once with session.x pointing at the controller, which is cleared
        // right after; a CompletedCommand is then queued in its slot.
        if (commandCode == 27) {
            session.x = controller;
            task.execute(session, controller, sequence);
            session.x = null;
            stub.d.enqueueCommand(controller, commandCode, new CompletedCommand());
        }
        else {
            // Other commands are queued as a deferred lambda that runs the task with the same
            // session, controller and sequence.
            stub.d.enqueueCommand(controller, commandCode, () -> task.execute(session, controller, sequence));
        }
    }
}
