/*
 * Listener for media parsing events; of its callbacks, only the one receiving media info may fail,
 * by throwing ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface MediaParserCallback {
  void onMediaInfo(ByteReader mediaInfo) throws ParserException;

  void onFinish();

  void onBuffering(boolean isBuffering);

  void onTrackSelected(OutputTarget trackOutput, TrackIdSource trackIdSource);

  void onProgress(int progress, long reconfiguredIndex);
}
