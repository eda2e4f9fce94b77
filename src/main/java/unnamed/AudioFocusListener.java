/*
 * Turns Android audio focus changes into player commands and focus states on the shared
 * AudioFocusManager, which it reads on every callback.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  public final AudioFocusManager manager;

  public AudioFocusListener(AudioFocusManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onAudioFocusChange(int i) {
    AudioFocusManager focusManager = this.manager;
    // -3 (may duck) is handled like -2 (transient loss) only when a config exists with contentType
    // 1. Otherwise it just sets state 4 and sends no player command.
    if (i == -3 || i == -2) {
      if (i != -2) {
        AudioConfig audioConfig = focusManager.config;
        if (!(audioConfig != null && audioConfig.contentType == 1)) {
          focusManager.setFocusState(4);
          return;
        }
      }
      focusManager.sendPlayerCommand(0);
      focusManager.setFocusState(3);
    } else if (i != -1) {
      if (i != 1) {
        LogUtils.warn(i, "Unknown focus change type: ", "AudioFocusManager");
      } else {
        focusManager.setFocusState(2);
        focusManager.sendPlayerCommand(1);
      }
    } else {
      // -1 is a permanent loss: the player gets -1 before focus is abandoned and the state becomes
      // 1.
      focusManager.sendPlayerCommand(-1);
      focusManager.abandonFocus();
      focusManager.setFocusState(1);
    }
  }
}
