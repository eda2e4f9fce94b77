/*
 * Holds Resources and serves two roles. As a transformer, it wraps a decoded resource in a
 * BitmapResource tied to those Resources. As a factory, it builds a ResourceLoader around the
 * Uri-to-InputStream loader obtained from the given arguments.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ResourceTransformer, ProviderFactory2 {
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public Resource transform(Resource resource, LoadOptions loadOptions) {
        return BitmapResource.ofResource(this.resources, resource);
    }

    @Override
    public ProviderResult map(ProviderArgs providerArgs) {
        // The Uri-to-InputStream loader fetched here is handed to ResourceLoader together with the
        // same Resources.
        ProviderResult loader = providerArgs.build(Uri.class, InputStream.class);
        Resources resources = this.resources;
        return new ResourceLoader(resources, loader);
    }
}
