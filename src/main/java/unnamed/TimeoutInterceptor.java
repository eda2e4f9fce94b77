package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Applies per-request timeouts taken from a Timeout2 annotation on the request; requests without
 * it keep the client defaults.
 */
public final class TimeoutInterceptor implements Interceptor {
   @Override
   public Response intercept(Interceptor.Chain chain) {
      Intrinsics.checkNotNullParameter(chain, "chain");
      Request request = chain.request();
      Timeout2 timeout = (Timeout2)Preconditions2.getAnnotation(request, Timeout2.class);
      // The same duration and unit are used for read, connect and write timeouts.
      return timeout != null ? chain.withReadTimeout(timeout.duration(), timeout.unit()).withConnectTimeout(timeout.duration(), timeout.unit()).withWriteTimeout(timeout.duration(), timeout.unit()).proceed(request) : chain.proceed(request);
   }
}
