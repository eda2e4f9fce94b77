/*
 * Mutable holder whose six public fields are set one by one and then handed to the Lb0 constructor
 * by build.
 */
package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseBuilder {
    public Date fetchedAt;
    public JSONArray itemList;
    public long expiresAt;
    public JSONObject rootJson;
    public JSONObject settingsJson;
    public JSONArray tagList;

    public final Lb0 build() throws JSONException {
        // Fields that were never set are passed as null or 0. The argument order differs from the
        // field order and must match Lb0's constructor.
        return new Lb0(this.rootJson, this.fetchedAt, this.itemList, this.settingsJson, this.expiresAt, this.tagList);
    }
}
