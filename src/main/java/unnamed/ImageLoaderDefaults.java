/*
 * Holds an immutable bundle of default image-request settings: file system, coroutine contexts,
 * cache policies, drawable factories, sizing and extras. DEFAULTS and the no-argument constructor
 * both go through the int constructor, which fills in fixed values. equals, hashCode and toString
 * treat the fourteen fields as one value, so two instances built with the same settings compare
 * equal.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderDefaults {
	/**
	 * Shared instance that holds the fixed defaults from the int constructor.
	 */
	public static final ImageLoaderDefaults DEFAULTS = new ImageLoaderDefaults(0);
	public final ScopeOwner fileSystem;
	public final CoroutineContextElement interceptorCoroutineContext;
	public final CoroutineContextElement fetcherCoroutineContext;
	public final CoroutineContextElement decoderCoroutineContext;
	public final CachePolicy memoryCachePolicy;
	public final CachePolicy diskCachePolicy;
	public final CachePolicy networkCachePolicy;
	public final Function1 placeholderFactory;
	public final Function1 errorFactory;
	public final Function1 fallbackFactory;
	public final SizeResolver sizeResolver;
	public final Scale scale;
	public final Precision precision;
	public final Extras extras;

	public ImageLoaderDefaults() {
		this(0);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ImageLoaderDefaults)) {
			return false;
		}
		ImageLoaderDefaults fk = (ImageLoaderDefaults) other;
		ScopeOwner fileSystem = fk.fileSystem;
		if (!Intrinsics.areEqual(this.fileSystem, fileSystem)) {
			return false;
		}
		if (!Intrinsics.areEqual(interceptorCoroutineContext, fk.interceptorCoroutineContext)) {
			return false;
		}
		if (!Intrinsics.areEqual(fetcherCoroutineContext, fk.fetcherCoroutineContext)) {
			return false;
		}
		if (!Intrinsics.areEqual(decoderCoroutineContext, fk.decoderCoroutineContext)) {
			return false;
		}
		if (memoryCachePolicy != fk.memoryCachePolicy) {
			return false;
		}
		if (diskCachePolicy != fk.diskCachePolicy) {
			return false;
		}
		if (networkCachePolicy != fk.networkCachePolicy) {
			return false;
		}
		if (!Intrinsics.areEqual(placeholderFactory, fk.placeholderFactory)) {
			return false;
		}
		if (!Intrinsics.areEqual(errorFactory, fk.errorFactory)) {
			return false;
		}
		if (!Intrinsics.areEqual(fallbackFactory, fk.fallbackFactory)) {
			return false;
		}
		if (!Intrinsics.areEqual(sizeResolver, fk.sizeResolver)) {
			return false;
		}
		if (scale != fk.scale) {
			return false;
		}
		if (precision != fk.precision) {
			return false;
		}
		if (!Intrinsics.areEqual(extras, fk.extras)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the field hashes together with multiplier 31 in int arithmetic, so overflow wraps
		// around. With first field hashes of 1 and 2, hash is 31 and hash1 is (2 + 31) * 31 =
		// 1023. Each field is dereferenced, so every field must be non-null here.
		int hash = fileSystem.hashCode() * 31;
		int hash1 = (interceptorCoroutineContext.hashCode() + hash) * 31;
		int hash2 = (fetcherCoroutineContext.hashCode() + hash1) * 31;
		int hash3 = (decoderCoroutineContext.hashCode() + hash2) * 31;
		int hash4 = (memoryCachePolicy.hashCode() + hash3) * 31;
		int hash5 = (diskCachePolicy.hashCode() + hash4) * 31;
		int hash6 = (networkCachePolicy.hashCode() + hash5) * 31;
		int hash7 = (placeholderFactory.hashCode() + hash6) * 31;
		int hash8 = (errorFactory.hashCode() + hash7) * 31;
		int hash9 = (fallbackFactory.hashCode() + hash8) * 31;
		int hash10 = (sizeResolver.hashCode() + hash9) * 31;
		int hash11 = (scale.hashCode() + hash10) * 31;
		int hash12 = (precision.hashCode() + hash11) * 31;
		return extras.a.hashCode() + hash12;
	}

	@Override
	public final String toString() {
		return "Defaults(fileSystem=" + fileSystem + ", interceptorCoroutineContext=" + interceptorCoroutineContext + ", fetcherCoroutineContext=" + fetcherCoroutineContext + ", decoderCoroutineContext=" + decoderCoroutineContext + ", memoryCachePolicy=" + memoryCachePolicy + ", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" + networkCachePolicy + ", placeholderFactory=" + placeholderFactory + ", errorFactory=" + errorFactory + ", fallbackFactory=" + fallbackFactory + ", sizeResolver=" + sizeResolver + ", scale=" + scale + ", precision=" + precision + ", extras=" + extras + ")";
	}

	/**
	 * The int argument is ignored. The IO dispatcher runs fetching and decoding, all three cache
	 * policies start as ENABLED, the placeholder, error and fallback factories share one value,
	 * scale is FIT and precision is EXACT.
	 */
	public ImageLoaderDefaults(int i) {
		this(ScopeOwner.SYSTEM, CompositionCoroutineContext.INSTANCE, Dispatchers.getIO(), Dispatchers.getIO(), CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, ConstraintAligner.DEFAULT_ORDER, ConstraintAligner.DEFAULT_ORDER, ConstraintAligner.DEFAULT_ORDER, SizeResolver.t, Scale.FIT, Precision.EXACT, Extras.b);
	}

	/**
	 * Stores the arguments as given, with no checks; equals compares all fourteen of them.
	 */
	public ImageLoaderDefaults(ScopeOwner fileSystem, CoroutineContextElement interceptorCoroutineContext, CoroutineContextElement fetcherCoroutineContext, CoroutineContextElement decoderCoroutineContext, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Function1 placeholderFactory, Function1 errorFactory, Function1 fallbackFactory, SizeResolver sizeResolver, Scale scale, Precision precision, Extras extras) {
		this.fileSystem = fileSystem;
		this.interceptorCoroutineContext = interceptorCoroutineContext;
		this.fetcherCoroutineContext = fetcherCoroutineContext;
		this.decoderCoroutineContext = decoderCoroutineContext;
		this.memoryCachePolicy = memoryCachePolicy;
		this.diskCachePolicy = diskCachePolicy;
		this.networkCachePolicy = networkCachePolicy;
		this.placeholderFactory = placeholderFactory;
		this.errorFactory = errorFactory;
		this.fallbackFactory = fallbackFactory;
		this.sizeResolver = sizeResolver;
		this.scale = scale;
		this.precision = precision;
		this.extras = extras;
	}
}
