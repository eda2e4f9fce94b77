/*
 * Builds the shared Api2 descriptor named "WorkAccount.API" once at class load, from a client
 * builder and options constructed with 11.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccountClient {
   public static final Api2 API;
   static {
      ApiClientBuilder clientBuilder = new ApiClientBuilder();
      ApiOptions options = new ApiOptions(11);
      API = new Api2("WorkAccount.API", options, clientBuilder);
      new zzal();
   }
}
