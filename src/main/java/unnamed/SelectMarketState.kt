package unnamed

/** State of the market picker: the markets offered, the one chosen, and a load error. */
data class SelectMarketState(
    val markets: List<Any> = emptyList(),
    val selectedMarket: Any? = null,
    val error: Throwable? = null,
) {
    companion object {
        /** copy for Java callers: each set bit of mask keeps that field's current value. */
        @JvmStatic
        fun copyOf(state: SelectMarketState, markets: List<Any>?, selectedMarket: Any?, error: Throwable?, mask: Int): SelectMarketState =
            SelectMarketState(
                if (mask and 1 != 0) state.markets else markets ?: emptyList(),
                if (mask and 2 != 0) state.selectedMarket else selectedMarket,
                if (mask and 4 != 0) state.error else error,
            )
    }
}
