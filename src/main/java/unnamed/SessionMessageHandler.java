/*
 * Coalesces update requests for a media session into a single message on the given looper, then
 * sends every listed controller the current snapshot and its permitted commands. Flags from
 * requestUpdate are ANDed until handleMessage consumes them and resets both to true, so one false
 * among coalesced requests wins. Controllers whose process has died are removed from the worker.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.List;

public final class SessionMessageHandler extends Handler {

  public final androidx.media3.session.k sessionImpl;

  public boolean notifyCommands;

  public boolean notifyState;

    public SessionMessageHandler(androidx.media3.session.k session, Looper looper) {
        super(looper);
        notifyCommands = true;
        notifyState = true;
        sessionImpl = session;
    }

  public final void requestUpdate(boolean notifyCommands, boolean notifyState) {
    // For example, requestUpdate(true, false) followed by requestUpdate(false, true) before
    // delivery leaves both flags false.
    this.notifyCommands = this.notifyCommands && notifyCommands;
    this.notifyState = this.notifyState && notifyState;
    if (!hasMessages(1)) {
      sendEmptyMessage(1);
    } // else ignore if the previously posted message is not handled yet
  }

  @Override
  public final void handleMessage(Message msg) {
    // This class only posts what 1, so any other code is rejected.
    if (msg.what != 1) {
        throw new IllegalStateException("Invalid message what=" + msg.what);
    }
    androidx.media3.session.k sessionImpl = this.sessionImpl;
    sessionImpl.s =
        sessionImpl.s.withPositions(
            sessionImpl.t.z2(), sessionImpl.t.x2(), sessionImpl.s.reason);

    // The flags are read once, so every controller in this pass receives the same values.
    boolean notifyCommands = this.notifyCommands;
    boolean notifyState = this.notifyState;
    I32 stub = sessionImpl.g;
    SessionSnapshot snapshot = stub.K0(sessionImpl.s);
    AsyncWorker worker = stub.d;
    List<RemoteControllerInfo> controllers = worker.getControllers();
    for (int i = 0; i < controllers.size(); i++) {
      RemoteControllerInfo controllerInfo = controllers.get(i);
      try {
        int seq = 0;
        RequestSource seqSource = worker.getSequenceSource(controllerInfo);
        // With no sequence source, seq stays 0, and a false from k ends the whole loop, which
        // skips any later controllers.
        if (seqSource != null) {
          seq = seqSource.nextSequence();
        } else if (!sessionImpl.k(controllerInfo)) {
          break;
        }
        // Only commands present both in the worker's set for this controller and in t.h0() are
        // sent.
        RequestState requestState = CommandSets.intersect(worker.getCommands(controllerInfo), sessionImpl.t.h0());
        Session controller = controllerInfo.controller;
        Hm1.j(controller);
        controller.sendUpdate(
            seq,
            snapshot,
            requestState,
            notifyCommands,
            notifyState);
      } catch (DeadObjectException e) {
        // A controller whose process died is dropped.
        worker.removeController(controllerInfo);
      } catch (RemoteException e) {
        MediaLog.warn("MediaSessionImpl", "Exception in " + controllerInfo.toString(), e);
      }
    }

    // The flags are reset after the broadcast, so the next round of requests starts from true.
    this.notifyCommands = true;
    this.notifyState = true;
  }
}
