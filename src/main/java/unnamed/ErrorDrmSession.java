/*
 * DRM session that only carries a failure. getError returns the exception it was built with, and
 * the scheme is the default UUID. It is never open, has no crypto config and needs no secure
 * decoder. It always reports state 1.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException;

import java.util.UUID;

public final class ErrorDrmSession implements DrmSessionHandle {

    public final DrmSessionException sessionException;

    public ErrorDrmSession(DrmSessionException sessionException) {
        this.sessionException = sessionException;
    }

    @Override
    public final DrmSessionException getError() {
        return sessionException;
    }

    @Override
    public final UUID getSchemeUuid() {
        return MediaConstants.DEFAULT_UUID;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final DrmCryptoConfig getCryptoConfig() {
        return null;
    }

    /**
     * acquire and release do nothing, so callers can pair them freely without effect.
     */
    @Override
    public final void acquire(DrmEventDispatcher eventDispatcher) {
    }

    @Override
    public final void release(DrmEventDispatcher eventDispatcher) {
    }

    @Override
    public final boolean requiresSecureDecoder(String mimeType) {
        return false;
    }

    @Override
    public final int getState() {
        return 1;
    }
}
