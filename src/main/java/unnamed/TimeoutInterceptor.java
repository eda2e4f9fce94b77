/*
 * An OkHttp interceptor that sets per-call timeouts from a Timeout2 annotation on the invoked
 * Retrofit service method. The method is found through the request's Invocation tag. Requests
 * without the tag or the annotation proceed with the chain's existing timeouts.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Invocation;

public final class TimeoutInterceptor implements Interceptor {
   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      Request request = chain.request();
      Invocation invocation = request.tag(Invocation.class);
      Timeout2 timeout = invocation != null ? invocation.method().getAnnotation(Timeout2.class) : null;
      // One annotation sets read, connect and write timeouts alike; for example, a duration of 30
      // with unit SECONDS gives 30 seconds for all three.
      return timeout != null ? chain.withReadTimeout(timeout.duration(), timeout.unit()).withConnectTimeout(timeout.duration(), timeout.unit()).withWriteTimeout(timeout.duration(), timeout.unit()).proceed(request) : chain.proceed(request);
   }
}
