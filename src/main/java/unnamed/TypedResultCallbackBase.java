/*
 * Routes the generic setResult(Object) to the StatusResult3 overload, so any other argument type
 * throws ClassCastException.
 */
package unnamed;

public abstract class TypedResultCallbackBase extends com.google.android.gms.common.api.internal.a {
    public TypedResultCallbackBase(Api2 api, ApiClient client) {
        super(api, client);
    }

    @Override
    public final void setResult(Object obj) {
        setResult((StatusResult3) obj);
    }
}
