package unnamed

import com.mirarel.nextory.subcategories.SubCategoriesContract

/** A screen event handler bound to one event, by kind: 1 = the sub-categories top bar's back click (ComposableContentLambda case 9). */
class BoundCallback(private val callback: (Any?) -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(if (kind == 1) SubCategoriesBackClick else throw IllegalArgumentException("BoundCallback kind $kind"))
    }
}

/** The sub-categories screen's back click. */
object SubCategoriesBackClick : SubCategoriesContract.SubCategoriesViewEvent
