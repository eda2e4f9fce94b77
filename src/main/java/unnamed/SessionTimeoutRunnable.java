/*
 * Runnable with two jobs, picked by constructor. The Context constructor keeps session bookkeeping
 * in the static state of SessionTimeouts. It starts a session when none exists, restarts it once
 * the gap since the last event exceeds the configured timeout, counts events more than a second
 * apart, and then stamps the session with this event's time. The CrashlyticsCore constructor
 * instead submits a CrashlyticsTask with the timestamp and label to that core's executor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class SessionTimeoutRunnable implements Runnable {
    public final int type;
    public final long timestamp;
    public final String label;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    long timestamp = this.timestamp;
                    String label = this.label;
                    Context context = (Context) this.payload;
                    SessionInfo sessionInfo = SessionTimeouts.session;
                    Long lastTime;
                    if (sessionInfo != null) {
                        lastTime = sessionInfo.lastTime;
                    } else {
                        lastTime = null;
                    }
                    if (SessionTimeouts.session == null) {
                        SessionInfo newSession = new SessionInfo(timestamp, null);
                        SessionTimeouts.session = newSession;
                        String sessionKey = SessionTimeouts.sessionKey;
                        Intrinsics.checkNotNullExpressionValue(context, "appContext");
                        SignInManager.startSession(context, label, sessionKey);
                    } else if (lastTime != null) {
                        long timestamp1 = this.timestamp;
                        // Timestamps are in milliseconds, matching the seconds-to-milliseconds
                        // conversion below. Example with the 60-second default: a gap of 90000
                        // restarts the session, 5000 increments count, and 800 changes nothing but
                        // lastTime.
                        long delta = timestamp1 - lastTime;
                        String tag = SessionTimeouts.tag;
                        SessionConfig config = SessionConfigs.load(Environments.current());
                        // the session expires after the configured timeout, 60 seconds when none is set
                        if (delta > (config == null ? 60 : config.timeoutSeconds) * 1000) {
                            SessionInfo currentSession = SessionTimeouts.session;
                            String sessionKey = SessionTimeouts.sessionKey;
                            SignInManager.endSession(label, currentSession, sessionKey);
                            // sessionKey is read again after endSession, so the new session starts
                            // with whatever key is current at that point.
                            String newKey = SessionTimeouts.sessionKey;
                            Intrinsics.checkNotNullExpressionValue(context, "appContext");
                            SignInManager.startSession(context, label, newKey);
                            SessionInfo newSession = new SessionInfo(this.timestamp, null);
                            SessionTimeouts.session = newSession;
                        } else if (delta > 1000L) {
                            SessionInfo infoAfterEnd = SessionTimeouts.session;
                            if (infoAfterEnd != null) {
                                infoAfterEnd.count++;
                            }
                        }
                    }
                    // Runs on every path, including a fresh or restarted session, so the next
                    // event measures its gap from this timestamp.
                    SessionInfo finalSession = SessionTimeouts.session;
                    if (finalSession != null) {
                        finalSession.lastTime = timestamp;
                    }
                    SessionInfo touchSession = SessionTimeouts.session;
                    if (touchSession != null) {
                        touchSession.touch();
                    }
                    return;
                }
            // Here payload is the CrashlyticsCore, and its executor must be a CrashlyticsExecutor
            // for the cast to succeed.
            default:
                ((CrashlyticsExecutor) ((CrashlyticsCore) this.payload).executors.executor).execute(new CrashlyticsTask((CrashlyticsCore) this.payload, this.timestamp, this.label));
                return;
        }
    }

    public SessionTimeoutRunnable(long timestamp, String label, Context context) {
        super();
        this.type = 0;
        this.timestamp = timestamp;
        this.label = label;
        this.payload = context;
    }

    public SessionTimeoutRunnable(CrashlyticsCore core, long timestamp, String label) {
        super();
        this.type = 1;
        this.payload = core;
        this.timestamp = timestamp;
        this.label = label;
    }
}
