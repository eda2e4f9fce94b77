/*
 * Interface that gives a Glide DataFetcher for a given Uri.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcher {
   DataFetcher<?> loadUri(Uri uri);
}
