/*
 * Confirmation dialog offering to install a downloaded in-app update, reported to analytics under
 * a fixed screen category.
 */
package com.mirarel.nextory.app.inappupdate.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import kotlinx.coroutines.launch
import com.mirarel.nextory.R
import unnamed.AnalyticsScreen
import unnamed.ConfirmationDialogFragment
import unnamed.InAppUpdateCollector

class InstallInAppUpdateDialogFragment : ConfirmationDialogFragment(), AnalyticsScreen {

    /**
     * The view model is shared with the activity, so the dialog acts on the same update state the
     * activity follows.
     */
    private val viewModel by activityViewModels<InAppUpdateViewModel>()

    override val analyticsCategory = "Install in-app update"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.in_app_update_install_title)
        message = getString(R.string.in_app_update_install_message)
        negativeButtonText = getString(R.string.in_app_update_install_discard)
        positiveButtonText = getString(R.string.in_app_update_install_confirm)
    }

    override fun onConfirm() {
        // Launching in the view model's process scope lets installation go on after the dialog is
        // dismissed and its own lifecycle ends.
        viewModel.processScope.launch { InAppUpdateCollector(viewModel).collect() }
    }
}
