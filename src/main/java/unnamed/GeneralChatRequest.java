/*
 * Holds the market, customer id and customer email of a general chat request, with getMarket
 * answering the ChatRequest interface and the other getters returning the stored fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A general support chat for a customer of a market.
 */
public final class GeneralChatRequest implements ChatRequest {
    public final Market market;
    public final long customerId;
    public final String customerEmail;

    public GeneralChatRequest(Market market, long customerId, String customerEmail) {
        // These checks throw on a null market or email, so the final fields never hold null; the
        // primitive customerId needs no check.
        Intrinsics.checkNotNullParameter(market, "market");
        Intrinsics.checkNotNullParameter(customerEmail, "customerEmail");
        this.market = market;
        this.customerId = customerId;
        this.customerEmail = customerEmail;
    }

    @Override
    public final Market getMarket() {
        return this.market;
    }

    public final long getCustomerId() {
        return this.customerId;
    }

    public final String getCustomerEmail() {
        return this.customerEmail;
    }
}
