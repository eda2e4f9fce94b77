/*
 * Model loader for File models that accepts every model it is asked about and pairs a FileFetcher
 * with a FileSource for the file; Factory makes a new loader on each build.
 */
package unnamed;

import java.io.File;

public class FileModelLoader implements ProviderResult {
    @Override
    public final boolean handles(Object model) {
        File file = (File) model;
        return true;
    }

    @Override
    public final LoadTask buildLoadData(Object model, int width, int height, LoadOptions options) {
        // Width, height and options are unused; a model that is not a File throws
        // ClassCastException here.
        File file = (File) model;
        return new LoadTask(
                new FileFetcher(file),
                new FileSource(file, 0)
        );
    }

    public static class Factory implements LoaderFactory {
        @Override
        public final ProviderResult build(ProviderArgs args) {
            return new FileModelLoader();
        }
    }
}
