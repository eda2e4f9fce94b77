/*
 * Exposes screen tracking to UI code through a ViewModel whose single method forwards its
 * arguments unchanged to the injected tracker.
 */
package com.mirarel.nextory.common.compose.trackscreen

import androidx.lifecycle.ViewModel
import unnamed.NotificationManager2

class TrackScreenViewModel(val tracker: NotificationManager2) : ViewModel() {
    fun trackScreen(screenId: Int?, screenName: String, isPlaying: Boolean) {
        tracker.trackScreen(screenId, screenName, isPlaying)
    }
}
