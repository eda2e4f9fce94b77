/*
 * Implements MediaDrmApi with no DRM support. release, closeSession and the listener and player-id
 * setters do nothing, and getState returns 1. openSession fails with a checked MediaDrmException,
 * and the other key, provisioning and crypto methods throw IllegalStateException.
 */
package unnamed;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DummyMediaDrm implements MediaDrmApi {

    @Override
    public final void release() {
    }

    @Override
    public final byte[] openSession() throws MediaDrmException {
        // Because no session can be opened here, callers that catch MediaDrmException get an
        // ordinary failure path.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public final void closeSession(byte[] sessionId) {
    }

    @Override
    public final KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public final byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public final Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public final boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public final int getState() {
        // The constant 1 is reported regardless of earlier calls.
        return 1;
    }

    @Override
    public final void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public final DrmCryptoConfig createCryptoConfig(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final void setOnEventListener(DrmEventListener listener) {
    }

    @Override
    public final void setPlayerIdForSession(byte[] sessionId, PlayerIdentity playerId) {
    }
}
