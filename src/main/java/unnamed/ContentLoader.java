package unnamed;

import java.io.IOException;

public interface ContentLoader
{
    /**
     * Interface fields are evaluated on interface initialization, which runs the bootstrap below
     * as a side effect.
     */
    int baseValue = baseValue();

    static int baseValue() {
        return 0;
    }

    boolean initialized = initialize();

    // Creates the loader bootstrap once, when the interface is initialized.
    static boolean initialize() {
        new LoaderBootstrap();
        return true;
    }
    
    VideoCodec loadContent(final ContentRequest request) throws IOException;
}
