/*
 * Callback that receives a MediaMetadataRetriever together with an untyped target object.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

public interface MetadataCallback {
   void onMetadata(MediaMetadataRetriever retriever, Object target);
}
