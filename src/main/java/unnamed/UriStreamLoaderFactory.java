/*
 * Wraps the Uri-to-InputStream provider obtained from the given args in a new UriStreamLoader.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoaderFactory implements ProviderFactory2 {
   @Override
   public final ProviderResult map(ProviderArgs args) {
      return new UriStreamLoader(args.providerFor(Uri.class, InputStream.class), 0);
   }
}
