package unnamed;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;

/**
 * Registers time zone rules read from the app assets, with the guard running this at most once.
 */
public final class TzdbAssetLoader extends OnceGuard {
    public final Application application;
    public final String resourcePath;

    public TzdbAssetLoader(Application application) {
        this.application = application;
        this.resourcePath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void execute() {
        String resourcePath = this.resourcePath;
        InputStream is = null;
        TzdbRulesProvider provider;
        try {
            is = application.getAssets().open(resourcePath);
            provider = new TzdbRulesProvider(is);
        } catch (IOException ex) {
            // A missing or unreadable asset is fatal, since no zone rules can be registered
            // without it.
            throw new IllegalStateException(resourcePath + " missing from assets", ex);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    // ignored
                }
            }
        }
        // Registration runs only after the stream is closed and the provider has been fully built.
        ZoneRulesRegistrar.register(provider);
    }
}
