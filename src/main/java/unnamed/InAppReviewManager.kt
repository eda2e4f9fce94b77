/*
 * Wraps the Play in-app review flow: requestReviewInfo fetches and caches a ReviewInfo, and
 * launchReview later shows the review with it. Both do nothing when Google Play services are
 * unavailable. launchReview also does nothing until a ReviewInfo is cached, and does nothing once
 * this instance has already launched a review.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

class InAppReviewManager(
    private val context: Context,
    private val reviewManager: ReviewManager,
    private val logger: AppLogger
) {
    @Volatile
    private var reviewInfo: ReviewInfo? = null
    /**
     * Set only after the review flow has completed, so a launch that throws or is skipped can be
     * tried again.
     */
    private var hasAskedForReview: Boolean = false

    suspend fun launchReview(activity: Activity) {
        logger.logDebug("InAppReview.launchReview")
        if (hasAskedForReview || GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
            logger.logDebug("return, hasAlreadyAskedForReview $hasAskedForReview isGooglePlayServicesAvailable ${GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0}")
            return
        }
        reviewInfo?.let { info ->
            reviewManager.launchReviewFlow(activity, info).await()
            logger.logDebug("reviewManager.launchReview asked for review")
            hasAskedForReview = true
        }
    }

    suspend fun requestReviewInfo() {
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) return
        try {
            // Failures are only logged and leave any earlier cached info in place.
            reviewInfo = reviewManager.requestReviewFlow().await()
        } catch (e: Exception) {
            logger.logThrowable(e)
        }
    }
}
