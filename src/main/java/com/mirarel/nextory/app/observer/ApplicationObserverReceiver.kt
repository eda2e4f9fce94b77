/*
 * For every broadcast it receives, it launches refreshCount in the observer's appScope, so
 * onReceive returns at once and the intent itself is never read.
 */
package com.mirarel.nextory.app.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import unnamed.ApplicationLifecycleObserver

class ApplicationObserverReceiver(
    val observer: ApplicationLifecycleObserver,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        observer.appScope.launch {
            observer.refreshCount()
        }
    }
}
