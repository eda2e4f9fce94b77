/*
 * Accepts Android Uri models whose scheme is http or https and passes them to a delegate loader as
 * a UrlString made from the Uri's text, with width, height and options unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Collections;

public final class HttpUriModelLoader implements ProviderResult {
    public static final Set SUPPORTED_SCHEMES;
    public final ProviderResult delegate;

    static {
        // Matching is exact, so a scheme such as "HTTP" is not handled, and a Uri with no scheme
        // returns false.
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    }

    public HttpUriModelLoader(ProviderResult providerResult) {
        super();
        this.delegate = providerResult;
    }

    @Override
    public ResultCallback decode(Object model, int width, int height, LoadOptions options) {
        // The model is cast to Uri, so any other model type throws ClassCastException.
        return this.delegate.decode(new UrlString(((Uri) model).toString()), width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return HttpUriModelLoader.SUPPORTED_SCHEMES.contains(((Uri) model).getScheme());
    }
}
