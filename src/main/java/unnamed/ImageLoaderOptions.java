/*
 * A value holder for an image loader's context, defaults, two lazy cache values and a component
 * registry, with field-by-field equality. The event listener factory and logger are not stored.
 * equals, hashCode and toString use the shared EventListenerFactory.DEFAULT and a null logger in
 * their place.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ImageLoaderOptions {
    public final Context application;
    public final ImageLoaderDefaults defaults;
    public final LazyValue memoryCacheLazy;
    public final LazyValue diskCacheLazy;
    public final Tag componentRegistry;

    public ImageLoaderOptions(Context context, ImageLoaderDefaults imageLoaderDefaults, LazyValue lazyValue, LazyValue lazyValue2, Tag tag) {
        this.application = context;
        this.defaults = imageLoaderDefaults;
        this.memoryCacheLazy = lazyValue;
        this.diskCacheLazy = lazyValue2;
        this.componentRegistry = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageLoaderOptions) {
            ImageLoaderOptions options = (ImageLoaderOptions) obj;
            // areEqual allows a null application. The other fields call equals directly on this
            // instance, so they must be non-null.
            if (Intrinsics.areEqual(this.application, options.application) && this.defaults.equals(options.defaults) && this.memoryCacheLazy.equals(options.memoryCacheLazy) && this.diskCacheLazy.equals(options.diskCacheLazy) && EventListenerFactory.DEFAULT.equals(EventListenerFactory.DEFAULT) && this.componentRegistry.equals(options.componentRegistry)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes are chained with a multiplier of 31 in field order. The final multiply adds
        // nothing after it, which is the slot for the logger that toString shows as null.
        return (this.componentRegistry.hashCode() + ((EventListenerFactory.DEFAULT.hashCode() + ((this.diskCacheLazy.hashCode() + ((this.memoryCacheLazy.hashCode() + ((this.defaults.hashCode() + (this.application.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + EventListenerFactory.DEFAULT + ", componentRegistry=" + this.componentRegistry + ", logger=" + ((Object) null) + ')';
    }
}
