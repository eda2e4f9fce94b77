package unnamed;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface TypefaceLoader {
    /**
     * Builds the fetcher that loads the asset at the given path.
     */
    public DataFetcher loadTypeface(AssetManager assetManager, String str);
}
