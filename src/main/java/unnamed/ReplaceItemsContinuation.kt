/*
 * Hands the invoice items to the DAO's replaceItems and suspends until it returns.
 */
package unnamed

private suspend fun ProductSelectionDao.replaceSelectedItems(invoiceItems: List<InvoiceItem>) {
    replaceItems(invoiceItems)
}
