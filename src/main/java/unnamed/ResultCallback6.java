/*
 * Callback that receives either a result object or a failure object.
 */
package unnamed;

public interface ResultCallback6 {

    public void onResult(Object result);

    public void onFailure(Object Error);

}
