/*
 * Broadcast receiver that logs an analytics share event when a user picks a target app in the
 * share chooser. It reads the chosen ComponentName from the intent. It then builds the event type
 * that matches the AnalyticsInfo given to its constructor and sends it through the injected
 * AnalyticsEventLogger.
 */
package com.mirarel.nextory.core.android.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsEventLogger
import unnamed.AnalyticsInfo
import unnamed.ShareBasicEvent
import unnamed.ReferAFriendScreen
import unnamed.ShareDetailEvent
import unnamed.ShareEvent

@AndroidEntryPoint
class ShareLinkBroadcastReceiver(private val analyticsInfo: AnalyticsInfo) : Hilt_ShareLinkBroadcastReceiver() {

    @Inject
    lateinit var analyticsManager: AnalyticsEventLogger

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // API 33 and later use the typed getParcelableExtra overload, and older releases fall back
        // to the untyped, deprecated one.
        val sharedComponent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        }

        // The chosen component's package name is sent as packageName; it is null when the intent or
        // the extra is missing.
        val packageName = sharedComponent?.packageName

        // Only these two AnalyticsInfo types produce an event, so any other type makes the
        // receiver log nothing. The refer-a-friend case always marks the share as not re-sharable.
        when (analyticsInfo) {
            is ReferAFriendScreen -> {
                analyticsManager.logEvent(
                    ShareDetailEvent(
                        screen = analyticsInfo.screen,
                        productId = analyticsInfo.productId,
                        packageName = packageName,
                        elementType = analyticsInfo.interactionElementType,
                        canReshared = false
                    )
                )
            }
            is ShareBasicEvent -> {
                analyticsManager.logEvent(
                    ShareEvent(
                        analyticsInfo.screen,
                        analyticsInfo.productId,
                        packageName,
                        analyticsInfo.interactionElementType
                    )
                )
            }
        }
    }

}
