/*
 * Turns a successful response whose body is exactly "{}" into a 404 with an empty body. This
 * applies only to calls made through a Retrofit method annotated with CacheMarker; every other
 * response passes through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Invocation;

public final class NotFoundInterceptor implements Interceptor {

  @Override
  public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");

    Request request = chain.request();
    final Response response = chain.proceed(request);

    Invocation invocation = request.tag(Invocation.class);
    if (invocation != null && invocation.method().getAnnotation(CacheMarker.class) != null) {

      // peekBody reads the body without consuming it, so an unmatched response is still readable
      // when returned. The match is exact, so "{ }" does not count.
      if (response.isSuccessful() && Intrinsics.areEqual(response.peekBody(Long.MAX_VALUE).string(), "{}")) {

        final Response.Builder builder = response.newBuilder().code(404);
        builder.body(EmptyBodyInterceptor.EMPTY_BODY);
        // The original is closed because only the rebuilt response is returned.
        response.close();

        return builder.build();
      }
    }

    return response;
  }
}
