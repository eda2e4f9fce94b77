/*
 * Static helpers that write a Configuration's colorMode field and create an AudioFocusRequest
 * builder for the given focus-gain value.
 */
package unnamed;

import android.content.res.Configuration;
import android.media.AudioFocusRequest;

public abstract class PlatformCompat2 {

  public static void setColorMode(Configuration configuration, int colorMode) {
    configuration.colorMode = colorMode;
  }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int i) {
    return new AudioFocusRequest.Builder(i);
  }
}
