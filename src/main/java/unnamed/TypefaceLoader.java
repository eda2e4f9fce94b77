package unnamed;

import android.content.res.AssetManager;

public interface TypefaceLoader {
    /**
     * Loads a typeface from the given assets by string and returns a handle.
     */
    public TypefaceHandle loadTypeface(AssetManager assetManager, String str);
}
