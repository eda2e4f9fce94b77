/*
 * Builds a StreamModelProvider wrapping whatever args.build returns for the ModelType and
 * InputStream classes.
 */
package unnamed;

import java.io.InputStream;

public class StreamLoaderFactory implements ProviderFactory2 {
    @Override
    public final ProviderResult map(ProviderArgs args) {
        return new StreamModelProvider(args.build(ModelType.class, InputStream.class));
    }
}
