/*
 * Declares Retrofit endpoints for creating, listing, authorizing, updating and deleting profiles,
 * and for discovery preferences, profile state and onboarding answers. Every call suspends and
 * returns an EitherNet ApiResult whose error side is NetworkErrorResponse. Callers therefore
 * branch on the result instead of catching HTTP errors. Auth, CacheMarker, ApiRequest and Timeout2
 * are per-request marker annotations.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.profile.AutoLoginLinkResponse
import com.mirarel.nextory.network.profile.CreateProfileBody
import com.mirarel.nextory.network.profile.LoginKeyBody
import com.mirarel.nextory.network.profile.ProfileAnswerBody
import com.mirarel.nextory.network.profile.ProfileAuthorPreferenceBody
import com.mirarel.nextory.network.profile.ProfileCategoryPreferenceBody
import com.mirarel.nextory.network.profile.ProfilePreferencesResponse
import com.mirarel.nextory.network.profile.ProfileResponse
import com.mirarel.nextory.network.profile.ProfileStateResponse
import com.mirarel.nextory.network.profile.ProfileTokenResponse
import com.mirarel.nextory.network.profile.ProfilesResponse
import com.mirarel.nextory.network.profile.UpdateProfileBody
import java.util.concurrent.TimeUnit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import com.slack.eithernet.ApiResult

interface ProfileApi {
    /**
     * DecodeErrorBody makes EitherNet parse a non-2xx body into NetworkErrorResponse. Endpoints
     * without it, such as updateProfile, get no decoded error body.
     */
    @Auth
    @POST("user/v1/me/profile")
    @ApiRequest
    @com.slack.eithernet.DecodeErrorBody
    suspend fun createProfile(
        @Body body: CreateProfileBody
    ): ApiResult<ProfileResponse, NetworkErrorResponse>

    /**
     * This is the only endpoint marked CacheMarker. Like fetchProfileState and the three PUTs, it
     * carries no Auth marker.
     */
    @GET("discovery/v1/profile/preferences")
    @CacheMarker
    @ApiRequest
    suspend fun fetchProfilePreferences(): ApiResult<ProfilePreferencesResponse, NetworkErrorResponse>

    @GET("discovery/v1/profile/state")
    @ApiRequest
    suspend fun fetchProfileState(): ApiResult<ProfileStateResponse, NetworkErrorResponse>

    @GET("user/v1/me/profiles")
    @Auth
    @ApiRequest
    suspend fun fetchProfiles(): ApiResult<ProfilesResponse, NetworkErrorResponse>

    @Auth
    @POST("user/v1/profile/authorize")
    @ApiRequest
    @com.slack.eithernet.DecodeErrorBody
    suspend fun authorizeProfile(
        @Body body: LoginKeyBody
    ): ApiResult<ProfileTokenResponse, NetworkErrorResponse>

    /**
     * The three discovery PUTs each set a 3-second Timeout2 and return Unit, so only success or
     * failure is reported.
     */
    @PUT("discovery/v2/profile/answers")
    @ApiRequest
    @Timeout2(duration = 3, unit = TimeUnit.SECONDS)
    suspend fun saveProfileAnswers(
        @Body body: ProfileAnswerBody
    ): ApiResult<Unit, NetworkErrorResponse>

    @PUT("discovery/v2/category_preference")
    @ApiRequest
    @Timeout2(duration = 3, unit = TimeUnit.SECONDS)
    suspend fun saveCategoryPreference(
        @Body body: ProfileCategoryPreferenceBody
    ): ApiResult<Unit, NetworkErrorResponse>

    @PUT("discovery/v1/author/preference")
    @ApiRequest
    @Timeout2(duration = 3, unit = TimeUnit.SECONDS)
    suspend fun saveAuthorPreference(
        @Body body: ProfileAuthorPreferenceBody
    ): ApiResult<Unit, NetworkErrorResponse>

    @Auth
    @PATCH("user/v1/me/profile")
    @ApiRequest
    suspend fun updateProfile(
        @Body body: UpdateProfileBody
    ): ApiResult<ProfileResponse, NetworkErrorResponse>

    @GET("user/v1/me/login/token")
    @Auth
    @ApiRequest
    suspend fun fetchAutoLoginLink(): ApiResult<AutoLoginLinkResponse, NetworkErrorResponse>

    /**
     * Retrofit's DELETE annotation rejects a request body, so this uses the generic HTTP form with
     * hasBody = true to send the LoginKeyBody.
     */
    @Auth
    @HTTP(method = "DELETE", path = "user/v1/me/profile", hasBody = true)
    @ApiRequest
    suspend fun deleteProfile(
        @Body body: LoginKeyBody
    ): ApiResult<Unit, NetworkErrorResponse>
}
