/*
 * Static one-call wrappers around platform APIs: reading single FrameMetrics values by index,
 * fetching the display-category default locale, building a comparator-ordered PriorityQueue and
 * turning on HTTPS host name checking for SSL parameters. The methods share no state and can be
 * called in any order.
 */
package unnamed;

import android.view.FrameMetrics;

import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;

import javax.net.ssl.SSLParameters;

public abstract class AndroidCompat2 {

    public static long getMetric10(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(10);
    }

    /**
     * The display category can differ from the plain default locale, so text shown to the user
     * should follow this one.
     */
    public static Locale getDefaultDisplayLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }

    /**
     * A null comparator makes the queue fall back to the elements' natural ordering.
     */
    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    /**
     * With the HTTPS algorithm set, the TLS handshake also checks that the server certificate
     * matches the host name being connected to.
     */
    public static void enableHttpsEndpointIdentification(SSLParameters sSLParameters) {
        sSLParameters.setEndpointIdentificationAlgorithm("HTTPS");
    }

    public static long getUnknownDelayDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(0);
    }

    public static long getInputHandlingDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(1);
    }

    public static long getAnimationDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(2);
    }

    public static long getLayoutMeasureDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(3);
    }

    public static long getDrawDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(4);
    }

    public static long getSyncDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(5);
    }
}
