package unnamed

import androidx.navigation.NavHostController
import com.mirarel.nextory.models.product.L3Source
import com.mirarel.nextory.models.profile.ProfileFilter

/** Opens a sorted product list (SwitchingLambda2's see-all: source, category, title, parent, sort key, screen, locked, sort fields). */
class ActionRefP(private val navController: NavHostController) : Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?) {
        with(BookListNavigator) {
            navController.navigateToSortedList(p1 as L3Source, (p2 as Int?) ?: -1, p3 as String, p4 as Int?, null, null, p5 as String?,
                p7 as Boolean? ?: false, p8 as List<SortFieldEntry>, p6 as String)
        }
    }
}

/** A no-argument click that runs a two-argument navigation; kind 6 (the kids mode upsell's primary button) = switch to the kids profile filter. */
class NavigationActionInvoker(private val target: (Any?, Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = target(ProfileFilter.KIDS, true)
}

/** A no-argument click over a navigation target: kind 2 (AllReviews' back) and the upsell's button run a () -> Unit target; kind 7 (AppNavGraph's list sheet) runs a two-argument one with the args it was handed (invoke(a, b)). */
class BranchedInvoker(private val target: Any?, private val kind: Int) : () -> Unit, (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (target as () -> Unit)()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) = (target as (Any?, Any?) -> Unit)(p1, p2)
}
