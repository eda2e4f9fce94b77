/*
 * Retrofit service with one suspending POST to feedbacks/reviews. The request object is sent as
 * the body, and the ApiResult holds either Unit or a NetworkErrorResponse.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.feedback.FeedbackBodyRequest
import retrofit2.http.Body
import retrofit2.http.POST
import com.slack.eithernet.ApiResult

interface FeedbackReviewApi {
    /**
     * Submit a feedback review
     */
    @POST("feedbacks/reviews")
    @ApiMarker
    suspend fun submitFeedbackReview(@Body feedbackBodyRequest: FeedbackBodyRequest): ApiResult<Unit, NetworkErrorResponse>

}
