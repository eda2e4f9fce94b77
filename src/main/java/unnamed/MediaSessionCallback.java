/*
 * Base media-session callback whose overridable hooks do nothing by default; subclasses override
 * only the events they need. Binder death is posted as a message to a CallbackHandler built on the
 * looper passed to setHandler. sendMessage silently drops messages while no handler is set. A
 * SessionBridge bound to this instance is created together with it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.media3.session.legacy.MediaMetadataCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;

import java.util.List;
import androidx.media3.session.MediaSessionStub;

public abstract class MediaSessionCallback implements IBinder.DeathRecipient {

    public final SessionBridge bridge = new SessionBridge(this);
    public CallbackHandler handler;
    public MediaSessionStub stub;

    public void onCommand(RemoteCommand remoteCommand) {
    }

    public void onActiveChanged(boolean z) {
    }

    @Override
    public final void binderDied() {
        // Binder death is reported as message code 8 with no object or bundle, so it is handled on
        // the handler's looper rather than on the calling thread.
        sendMessage(8, null, null);
    }

    public void onExtrasChanged(Bundle bundle) {
    }

    public void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
    }

    public void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
    }

    public void onQueueChanged(List list) {
    }

    public void onQueueTitleChanged(CharSequence charSequence) {
    }

    public void onRepeatModeChanged(int i) {
    }

    public void onSessionDestroyed() {
    }

    public void onCustomAction(String str, Bundle bundle) {
    }

    public void onSessionReady() {
    }

    public void onShuffleModeChanged(int i) {
    }

    public final void sendMessage(int i, Object obj, Bundle bundle) {
        CallbackHandler callbackHandler = this.handler;
        if (callbackHandler != null) {
            // The message carries the code and object, and a non-null bundle is attached as its
            // data before it is sent to the handler.
            Message message = callbackHandler.obtainMessage(i, obj);
            if (bundle != null) {
                message.setData(bundle);
            }
            message.sendToTarget();
        }
    }

    public final void setHandler(Handler handler) {
        // Passing null unregisters: the handler is marked unregistered and its pending callbacks
        // and messages are removed before it is dropped. With no handler set, this does nothing.
        if (handler == null) {
            CallbackHandler callbackHandler = this.handler;
            if (callbackHandler != null) {
                callbackHandler.registered = false;
                callbackHandler.removeCallbacksAndMessages(null);
                this.handler = null;
                return;
            }
            return;
        }
        // A new CallbackHandler is built on the given handler's looper and marked registered;
        // later messages run on that looper.
        CallbackHandler newHandler = new CallbackHandler(this, handler.getLooper());
        this.handler = newHandler;
        newHandler.registered = true;
    }
}
