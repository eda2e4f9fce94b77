/*
 * Callback that receives a single float value.
 */
package unnamed;

public interface FloatCallback {
    void onValueChanged(float param);
}
