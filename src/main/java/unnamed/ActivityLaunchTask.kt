/*
 * Starts an in-app review through the view model's launcher, hosted by the given activity.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import com.mirarel.nextory.app.MainViewModel

suspend fun ActivityLaunchTask(model: MainViewModel, activity: AppCompatActivity) {
    model.inAppReviewService.launcher.launchReview(activity)
}
