/*
 * Static, process-wide map from access tokens to JSONObject claims. getClaims only reads it and
 * returns null for a token not present; a null token is rejected beforehand.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class TokenClaimsCache {

  public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

  public static final JSONObject getClaims(String accessToken) {
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
    return (JSONObject) cache.get(accessToken);
  }

}
