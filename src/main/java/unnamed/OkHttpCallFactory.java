/*
 * Creates OkHttp calls by fetching the client from the provider on every request, so each call
 * uses whatever client the provider returns at that moment. Both modes behave the same, and each
 * rejects a null request with the Kotlin null-parameter check.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;

public final class OkHttpCallFactory implements Call.Factory {
   public final int mode;
   public final CoroutineScopeFactory clientProvider;

   public OkHttpCallFactory(CoroutineScopeFactory clientProvider, int mode) {
      this.mode = mode;
      this.clientProvider = clientProvider;
   }

   @Override
   public final Call newCall(Request request) {
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(request, "request");
            return ((OkHttpClient)this.clientProvider.get()).newCall(request);
      }

      Intrinsics.checkNotNullParameter(request, "request");
      return ((OkHttpClient)this.clientProvider.get()).newCall(request);
   }
}
