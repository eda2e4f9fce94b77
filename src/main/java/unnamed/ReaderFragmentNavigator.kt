/*
 * Turns navigation back stack entries into fragment transactions on one fixed container. navigate
 * adds one fragment per entry. popBackStack pops fragment transactions, or saves them when the pop
 * is inclusive. savedIds links the two: ids saved by an inclusive pop are restored by a later
 * navigate that asks to restore state. onSaveState and onRestoreState carry that set across state
 * recreation. Both navigate and popBackStack need a non-null fragmentManager and do nothing once
 * its state is saved.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigator.Destination
import com.mirarel.nextory.R

/**
 * Fragment navigation provider
 *
 * Navigates to [FragmentNavigator.Destination]s and uses the Fragment transactions
 * for the transitions between destinations.
 *
 * @see FragmentNavigator
 */
@Navigator.Name("fragment")
class ReaderFragmentNavigator(
    val context: Context,
    val fragmentManager: FragmentManager?
) : Navigator<FragmentNavigator.Destination>() {

    /**
     * Every destination's fragment goes into this container, whatever the destination declares.
     */
    val containerId = R.id.nav_host_fragment

    /**
     * Ids of entries whose fragment back stack was saved by an inclusive pop; each is removed when
     * it is restored.
     */
    val savedIds: MutableSet<String> = mutableSetOf()
    override fun createDestination(): Destination {
        return Destination(this)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // A null fragmentManager throws here; once state is saved, committing a transaction is not
        // allowed, so the call is dropped.
        if (fragmentManager!!.isStateSaved) {
            Log.i(
                "OverFragmentNavigator",
                "Ignoring navigate() call: FragmentManager has already saved its state"
            )
            return
        }
        for (entry in entries) {
            // Read anew for each entry, so an entry pushed in an earlier pass counts for this
            // entry's initial and single-top checks.
            val backStack = state.backStack.value
            val initialNavigation = backStack.isEmpty()
            // remove both tests and consumes the id, so a saved back stack is restored at most
            // once.
            val restoreState = (
                    navOptions != null && !initialNavigation &&
                            navOptions.shouldRestoreState() &&
                            savedIds.remove(entry.id))
            if (restoreState) {
                // Restore back stack does all the work to restore the entry
                val id = entry.id
                fragmentManager.restoreBackStack(id)
                state.push(entry)
                continue
            }
            val ff: Destination = entry.destination as Destination

            val args = entry.arguments
            var className = ff.className
            // A relative class name is qualified, for example ".ReaderFragment" becomes the
            // package name followed by ".ReaderFragment".
            if (className[0] == '.') {
                className = context.packageName + className
            }
            val frag = fragmentManager.fragmentFactory.instantiate(
                context.classLoader, className
            )
            frag.arguments = args
            val ft = fragmentManager.beginTransaction()
            var enterAnim = navOptions?.enterAnim ?: -1
            var exitAnim = navOptions?.exitAnim ?: -1
            var popEnterAnim = navOptions?.popEnterAnim ?: -1
            var popExitAnim = navOptions?.popExitAnim ?: -1
            // setCustomAnimations takes all four values, so unset ones become 0, meaning none;
            // with only enterAnim set the call gets (enterAnim, 0, 0, 0).
            if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
                enterAnim = if (enterAnim != -1) enterAnim else 0
                exitAnim = if (exitAnim != -1) exitAnim else 0
                popEnterAnim = if (popEnterAnim != -1) popEnterAnim else 0
                popExitAnim = if (popExitAnim != -1) popExitAnim else 0
                ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
            }
            // add rather than replace, so the previous fragment stays in the container under the
            // new one.
            ft.add(containerId, frag)
            ft.setPrimaryNavigationFragment(frag)
            val destId = ff.id
            // Single top applies only when the current top entry shows the same destination id.
            val isSingleTopReplacement = (
                    navOptions != null && !initialNavigation &&
                            navOptions.shouldLaunchSingleTop() &&
                            backStack.last().destination.id == destId)

            // Only true entries are pushed onto the navigator state after commit; a single-top
            // replacement is not pushed.
            val isAdded: Boolean = if (initialNavigation) {
                true
            } else if (isSingleTopReplacement) {
                // Single Top means we only want one instance on the back stack
                if (backStack.size > 1) {
                    // Pop the replaced entry off the FragmentManager's back stack
                    // and put the replacement on the back stack in its place
                    val id: String = entry.id
                    fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    ft.addToBackStack(entry.id)
                }
                false
            } else {
                // The transaction is named by the entry id, which is the name popBackStack and
                // saveBackStack later use.
                ft.addToBackStack(entry.id)
                true
            }
            if (navigatorExtras is FragmentNavigator.Extras) {
                for ((key, value) in navigatorExtras.sharedElements) {
                    ft.addSharedElement(key, value)
                }
            }
            ft.setReorderingAllowed(true)
            ft.commit()
            if (isAdded) {
                state.push(entry)
            }
        }
    }

    override fun onSaveState(): Bundle? {
        // Returning null stores nothing when no back stack is saved.
        return if (savedIds.isEmpty()) {
            null
        } else bundleOf(
            "androidx-nav-fragment:navigator:savedIds" to ArrayList(savedIds)
        )
    }

    override fun onRestoreState(savedState: Bundle) {
        // A missing key leaves the current set unchanged.
        val savedIds: ArrayList<String>? = savedState.getStringArrayList("androidx-nav-fragment:navigator:savedIds")
        if (savedIds != null) {
            this.savedIds.clear()
            this.savedIds.addAll(savedIds)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, popUpToInclusive: Boolean) {
        if (fragmentManager!!.isStateSaved) {
            Log.i(
                "OverFragmentNavigator",
                "Ignoring popBackStack() call: FragmentManager has already saved its state"
            )
            return
        }
        // Inclusive pops save each back stack from the top down instead of discarding it, so
        // restoreState can bring it back. The initial entry has no back stack transaction, so it
        // is skipped.
        if (popUpToInclusive) {
            val backStackEntries = state.backStack.value
            val initialEntry = backStackEntries.first()
            // indexOf gives -1 when popUpTo is not in the stack, and subList then throws.
            val entries: List<NavBackStackEntry> = backStackEntries.subList(
                backStackEntries.indexOf(popUpTo), backStackEntries.size
            )
            for (entry in entries.reversed()) {
                if (entry == initialEntry) {
                    Log.i(
                        "OverFragmentNavigator",
                        "FragmentManager cannot save the state of the initial destination $entry"
                    )
                } else {
                    // Save the popped entry's back stack so it can be restored later
                    val id = entry.id
                    fragmentManager.saveBackStack(id)
                    this.savedIds.add(entry.id)
                }
            }
        } else {
            val id = popUpTo.id
            fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // The navigator state is updated only after the fragment manager work, in both branches.
        state.pop(popUpTo, popUpToInclusive)
    }


}
