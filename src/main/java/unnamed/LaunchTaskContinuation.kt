/*
 * Runs a LaunchTaskBlock, built from this repository and every argument, through
 * transactionRunner.
 */
package unnamed

suspend fun ProductRepository.launchTask(index: Int, path: ProductPath, pageData: PageData, firstText: String, secondText: String) {
    transactionRunner.execute(LaunchTaskBlock(this, index, path, pageData, firstText, secondText, null))
}
