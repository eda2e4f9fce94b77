/*
 * Supplies time-zone rules to ThreeTen Backport. When asked to initialize, it reads the TZDB data
 * file from the application's assets and registers a provider built from it.
 */
package unnamed;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbAssetLoader extends ZoneRulesInitializer {
    public final Application application;
    public final String resourcePath;

    public TzdbAssetLoader(Application application) {
        this.application = application;
        this.resourcePath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    protected final void initializeProviders() {
        String resourcePath = this.resourcePath;
        InputStream is = null;
        TzdbZoneRulesProvider provider;
        // The provider is built while the stream is open, before the finally block closes it.
        try {
            is = application.getAssets().open(resourcePath);
            provider = new TzdbZoneRulesProvider(is);
        } catch (IOException ex) {
            // A missing or unreadable asset becomes an IllegalStateException that names the path,
            // so zone lookups fail at once.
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
        // Registration happens outside the try, so a registration error is not reported as a
        // missing asset.
        ZoneRulesProvider.registerProvider(provider);
    }
}
