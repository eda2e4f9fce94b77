/*
 * OkHttp interceptor that writes one log entry per response to AppLogger: status, method, URL and
 * the allowlisted request headers. Successful responses from the listed hosts are returned
 * unlogged. Other successes are logged without a body. Failures on the listed paths are also
 * logged without a body, and all remaining failures append the full response body.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.mirarel.nextory.common.http.interceptors.logging.RequestFailedException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class LoggingInterceptor2 implements Interceptor {
   public static final List allowedHosts = CollectionsKt.listOf(new String[]{"storage.books.example", "images.books.example"});
   public static final List loggedPaths = CollectionsKt.listOf("/encryption_keys");
   /**
    * A request header is copied into the log only when its name exactly matches one of these,
    * case-sensitively.
    */
   public static final List loggedHeaders = CollectionsKt.listOf(new String[]{"X-Country-Code", "X-Locale"});
   public final AppLogger logger;

   public LoggingInterceptor2(AppLogger logger) {
      this.logger = logger;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      String url = chain.request().url().toString();
      String method = chain.request().method();
      Iterable headers = chain.request().headers();
      ArrayList selectedHeaders = new ArrayList();
      for (Object header : headers) {
         // OkHttp headers iterate as name/value pairs, and the whole pair is kept so both appear
         // in the log.
         String name = (String)((Pair)header).getFirst();
         if (loggedHeaders.contains(name)) {
            selectedHeaders.add(header);
         }
      }

      Response response;
      try {
         // A network IOException is wrapped in RequestFailedException and rethrown, so no log
         // entry is written for it here.
         response = chain.proceed(chain.request());
      } catch (IOException e) {
         throw new RequestFailedException(e);
      }

      // Successful responses from these hosts are not logged
      for (Object host : allowedHosts) {
         // Each host is matched as a case-sensitive substring of the whole URL. The first host
         // that matches ends the loop, so a failed response from that host still goes on to be
         // logged.
         if (StringsKt.contains(url, (String)host, false)) {
            if (response.isSuccessful()) {
               return response;
            }
            break;
         }
      }

      String summary = "HTTP " + response.code() + " : " + method + " " + url;
      String message = summary + "\nHEADERS: " + selectedHeaders;
      if (!response.isSuccessful()) {
         // Failed responses for these paths are logged without their body
         for (Object path : loggedPaths) {
            if (StringsKt.contains(url, (String)path, false)) {
               this.logger.logInfo(message);
               return response;
            }
         }

         // peekBody buffers up to Long.MAX_VALUE bytes without consuming the body, so the caller
         // can still read the returned response.
         message = message + "\nBODY: " + response.peekBody(Long.MAX_VALUE).string();
      }

      this.logger.logInfo(message);
      return response;
   }
}
