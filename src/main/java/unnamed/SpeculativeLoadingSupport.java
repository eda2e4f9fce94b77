/*
 * Reports a speculative loading mode for a config boundary interface. The argument is ignored and
 * the result is always 0.
 */
package unnamed;

import org.chromium.support_lib_boundary.SpeculativeLoadingConfigBoundaryInterface;

public abstract class SpeculativeLoadingSupport {

    public static int loadingMode(SpeculativeLoadingConfigBoundaryInterface configBoundaryInterface) {
        return 0;
    }
}
