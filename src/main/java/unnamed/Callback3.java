/*
 * Single-method callback that receives one CallbackPayload and returns nothing.
 */
package unnamed;

public interface Callback3 {
    void accept(CallbackPayload payload);
}
