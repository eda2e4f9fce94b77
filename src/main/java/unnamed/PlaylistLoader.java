/*
 * Single-method contract that loads a playlist from a URI and an input stream, and may throw a
 * parser error or an HLS delta-update exception.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;

public interface PlaylistLoader {
    Object loadPlaylist(Uri uri, xm0 inputStream) throws ParserException, HlsPlaylistParser.DeltaUpdateException;
}
