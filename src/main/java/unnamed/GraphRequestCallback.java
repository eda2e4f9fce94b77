/*
 * Receives a request's outcome: a FacebookException on failure or a JSONObject on success.
 */
package unnamed;

import com.facebook.FacebookException;

import org.json.JSONObject;

public interface GraphRequestCallback {
    void onError(FacebookException facebookException);

    void onSuccess(JSONObject jSONObject);
}
