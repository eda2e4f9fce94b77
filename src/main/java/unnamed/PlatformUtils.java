/*
 * Static wrappers around Android platform calls: building a content-trigger URI for scheduled
 * jobs, fetching the ICU UTC time zone, parsing HTML into styled text in legacy mode (flags 0),
 * and setting standalone capitalization on an ICU date format.
 */
package unnamed;

import android.app.job.JobInfo;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

public abstract class PlatformUtils {
   public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
      return new JobInfo.TriggerContentUri(uri, flags);
   }

   public static TimeZone getUtcTimeZone() {
      return TimeZone.getTimeZone("UTC");
   }

   public static Spanned toSpanned(String html) {
      return Html.fromHtml(html, 0);
   }

   /**
    * Intentionally empty.
    */
   public static void doNothing() {
   }

   public static void setStandaloneCapitalization(DateFormat format) {
      format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
   }
}
