/*
 * Suspending wrapper that hands the spine entity to processSpine unchanged.
 */
package unnamed

import com.mirarel.nextory.database.epub.SpineEntity

suspend fun SpineLoader.loadSpine(spine: SpineEntity) {
    processSpine(spine)
}
