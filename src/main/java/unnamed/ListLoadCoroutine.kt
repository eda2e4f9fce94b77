/*
 * Passes the product list unchanged to the holder's loadProductList.
 */
package unnamed

suspend fun ProductDaoHolder.loadProducts(products: List<Product>) {
    loadProductList(products)
}
