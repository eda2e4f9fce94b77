/*
 * Wraps the loader that ProviderArgs builds for Uri to ParcelFileDescriptor in a UriStreamLoader,
 * passing 0 as its second argument.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class UriFileDescriptorLoaderFactory implements ProviderFactory2 {
    @Override
    public final ProviderResult map(ProviderArgs model) {
        return new UriStreamLoader(model.build(Uri.class, ParcelFileDescriptor.class), 0);
    }
}
