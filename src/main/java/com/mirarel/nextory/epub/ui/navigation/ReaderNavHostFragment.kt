/*
 * Nav host that swaps the default fragment navigator for ReaderFragmentNavigator, built on this
 * host's context and child fragment manager.
 */
package com.mirarel.nextory.epub.ui.navigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import unnamed.ReaderFragmentNavigator

internal class ReaderNavHostFragment : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return ReaderFragmentNavigator(requireContext(), childFragmentManager)
    }

}
