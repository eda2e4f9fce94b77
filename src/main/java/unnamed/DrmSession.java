/*
 * Contract for a DRM session: it reports its error, scheme UUID, open flag and integer state,
 * exposes its crypto configuration, and pairs acquire with release against a dispatcher.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.util.UUID;

public interface DrmSession {

  DrmSession$DrmSessionException getError();

  UUID getSchemeUuid();

  boolean isOpen();

  void acquire(DrmEventDispatcher reference);

  boolean requiresSecureDecoder(String mimeType);

  void release(DrmEventDispatcher reference);

  SessionCryptoConfig getCryptoConfig();

  int getState();
}
