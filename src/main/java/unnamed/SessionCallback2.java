/*
 * Receives a performance session through onSession.
 */
package unnamed;

import com.google.firebase.perf.session.PerfSession;

public interface SessionCallback2 {
   void onSession(PerfSession session);
}
