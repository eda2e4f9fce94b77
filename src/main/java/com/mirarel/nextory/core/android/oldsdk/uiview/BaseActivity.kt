/*
 * Base activity that keeps an MVI view id across recreation and gets navigation from the
 * NavHostFragment a subclass supplies. onSaveInstanceState writes the id to the bundle and
 * onCreate reads it back.
 */
package com.mirarel.nextory.core.android.oldsdk.uiview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import unnamed.MviView
import unnamed.MviViewIdHolder

abstract class BaseActivity : AppCompatActivity(), MviView {
    private val viewIdHolder = MviViewIdHolder()
    override var mviViewId by viewIdHolder

    abstract val navHostFragment: NavHostFragment

    val navController: NavController
        get() = navHostFragment.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // An id that is already set is kept, and the restore runs before super.onCreate.
        if (mviViewId == null) {
            mviViewId = savedInstanceState?.getString("BUNDLE_PERSISTED_VIEW_ID")
        }
        super.onCreate(savedInstanceState)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_PERSISTED_VIEW_ID", mviViewId)
    }
}
