/*
 * Classifies a Uri as a link the app handles itself, using fixed lists of web hosts, path regexes,
 * app sections and push actions. The host and path test runs first, and the scheme test runs only
 * if it fails.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class DeepLinkRules {
    public static final List actionNames;
    public static final List hosts;
    public static final List pathPatterns;
    public static final List sectionNames;

    static {
        // Only these two exact host strings count as web hosts. Any other host skips the path
        // patterns entirely.
        hosts = ArraysKt.asList(new String[]{"bookstore.example", "staging.bookstore.example"});
        sectionNames = ArraysKt.asList(new String[]{"listen", "read", "discover", "search", "library", "settings", "audio-player"});
        actionNames = ArraysKt.asList(new String[]{"req-push-permission", "refer"});
        pathPatterns = ArraysKt.asList(new String[]{"/.*/book/.*", "/.*/series/.*", "/.*/author/.*", "/.*/narrator/.*", "/.*/category/.*"});
    }

    public static final boolean isAudioPlayerLink(Uri uri) {
        // Only the host is checked, so a link with host audio-player under any scheme qualifies.
        return Intrinsics.areEqual(uri.getHost(), "audio-player");
    }

    /* A web link on a known host with a content path, or an app/push scheme link to a known target. */
    public static final boolean isInternalLink(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        String host = uri.getHost();
        // Path patterns are tried only for a listed host, and the first full match returns true.
        if (ListUtils.contains(hosts, host)) {
            Iterator it = pathPatterns.iterator();
            while (it.hasNext()) {
                String pattern = (String) it.next();
                String path = uri.getPath();
                // A Uri without a path skips every pattern and falls through to the scheme check.
                if (path != null) {
                    Intrinsics.checkNotNullParameter(pattern, "pattern");
                    // Each pattern is compiled again for every candidate on every call.
                    Pattern compile = Pattern.compile(pattern);
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    if (compile.matcher(path).matches()) {
                        return true;
                    }
                }
            }
        }
        // Scheme and host comparisons are exact, case-sensitive string equality. A nextory link
        // must name a section such as library, and a blueshift link must name one of the two
        // actions.
        if ((Intrinsics.areEqual(uri.getScheme(), "nextory") && ListUtils.contains(sectionNames, uri.getHost())) || (Intrinsics.areEqual(uri.getScheme(), "blueshift") && ListUtils.contains(actionNames, uri.getHost()))) {
            return true;
        }
        return false;
    }
}
