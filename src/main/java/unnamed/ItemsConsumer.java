/*
 * Callback that receives a raw list and a parsed list together in one call.
 */
package unnamed;

import java.util.List;

public interface ItemsConsumer {
    void accept(List rawOrdersList, List parsedOrdersList);
}
