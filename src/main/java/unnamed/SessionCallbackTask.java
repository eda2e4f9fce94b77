/*
 * Runnable that, when run, passes key to the static K and casts the result to ControllerRecord,
 * skipping everything if that yields null. Otherwise it calls E on the session with listener and
 * record, then the static L with token and record, in that order.
 */
package unnamed;

/** Looks up the record for {@link #key} and, if one exists, hands it to the session together with {@link #listener} and {@link #token}. */
public final class SessionCallbackTask implements Runnable {
    /**
     * Both switch branches in run perform identical steps, so the value of kind does not change
     * what run does.
     */
    public final int kind;
    public final androidx.media3.session.j session;
    public final ControllerKey key;
    public final RemoteControllerInfo listener;
    public final int token;

    public SessionCallbackTask(androidx.media3.session.j session, ControllerKey key, RemoteControllerInfo listener, int token, int kind) {
        this.kind = kind;
        this.session = session;
        this.key = key;
        this.listener = listener;
        this.token = token;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.media3.session.j jVar = this.session;
                // getClass() raises NullPointerException for a null session before the lookup
                // runs.
                jVar.getClass();
                ControllerRecord record = (ControllerRecord) androidx.media3.session.j.K(this.key);
                if (record != null) {
                    jVar.E(this.listener, record);
                    androidx.media3.session.j.L(this.token, record);
                }
                return;
            default:
                androidx.media3.session.j jVar2 = this.session;
                jVar2.getClass();
                ControllerRecord record2 = (ControllerRecord) androidx.media3.session.j.K(this.key);
                if (record2 != null) {
                    jVar2.E(this.listener, record2);
                    androidx.media3.session.j.L(this.token, record2);
                }
                return;
        }
    }
}
