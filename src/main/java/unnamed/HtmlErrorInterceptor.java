/*
 * OkHttp interceptor that rewrites failed responses whose body contains an HTML page. Each request
 * goes through the rest of the chain. If the response is unsuccessful and its body contains
 * "<html>", the body is replaced with a JSON error object built with Moshi. That object carries
 * the HTTP status code. Any other response passes through unchanged.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.mirarel.nextory.network.NetworkApiErrorResponse;
import com.mirarel.nextory.network.NetworkErrorResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HtmlErrorInterceptor implements Interceptor {
   public final Moshi moshi;

   public HtmlErrorInterceptor(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.moshi = moshi;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      // The request is sent as is; the interceptor only inspects and may rewrite what comes back.
      Response response = chain.proceed(chain.request());
      // Failed responses with an HTML body are replaced by a serialized error object
      if (!response.isSuccessful() &&
            StringsKt.contains(response.peekBody(Long.MAX_VALUE).string(), "<html>", false)) {
         // Only the status code is kept, for example 502, together with a fixed message; the HTML
         // text itself is dropped.
         NetworkErrorResponse errorObject =
               new NetworkErrorResponse(new NetworkApiErrorResponse(response.code(),
                     "Html error body", null, null));
         String jsonBody =
               moshi.adapter(NetworkErrorResponse.class).toJson(errorObject);
         // The original body has already been peeked, so it is closed here before a copy of the
         // response is built with the new body.
         response.close();
         return response.newBuilder()
               .body(ResponseBody.Companion.create(
                     jsonBody, MediaType.Companion.get("text/plain")))
               .build();
      } else {
         return response;
      }
   }
}
