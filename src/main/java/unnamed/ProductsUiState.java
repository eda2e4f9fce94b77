package unnamed;

/**
 * The state of the downloaded products screen once loaded (LoadedProductsState); before that the
 * screen's flow holds LoadingState.
 */
public abstract class ProductsUiState {
}
