/*
 * Declares the Retrofit suspend calls for the librarian chat: create a session, fetch it, send
 * queries to it, send feedback, load conversation starters and page through characters. Every call
 * returns an eithernet ApiResult, so an HTTP error comes back as a failure value that can carry a
 * NetworkErrorResponse body, not as an exception. Calls scoped to a session put the session id in
 * the path and also send the profile and agent engine ids.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.ailibrarian.AiLibrarianFeedbackBody
import com.mirarel.nextory.network.ailibrarian.AiLibrarianResponse
import com.mirarel.nextory.network.ailibrarian.AiLibrarianSessionBody
import com.mirarel.nextory.network.ailibrarian.AiLibrarianSessionResponse
import com.mirarel.nextory.network.ailibrarian.ConversationStartersResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

public interface AiLibrarianApi {

    /**
     * PUT with the whole session description in the JSON body.
     */
    @PUT("discovery/v1/librarian/sessions")
	@PurchaseMarker
    public suspend fun createLibrarianSession(
        @Body body: AiLibrarianSessionBody
    ): ApiResult<AiLibrarianSessionResponse, NetworkErrorResponse>

    /**
     * Unit means the caller learns only whether the session lookup succeeded or failed, not any
     * session data.
     */
    @GET("discovery/v1/librarian/sessions/{sessionId}")
	@PurchaseMarker
    public suspend fun getLibrarianSession(
        @Path("sessionId") sessionId: String,
        @Query("profile_id") profileId: Long,
        @Query("agent_engine_id") agentId: String
    ): ApiResult<Unit, NetworkErrorResponse>

    /**
     * The query text is sent as a URL query parameter, not in a body, so Retrofit URL-encodes it
     * and the URL grows with the query's length.
     */
    @POST("discovery/v1/librarian/sessions/{sessionId}/query")
	@PurchaseMarker
    public suspend fun sendQuery(
        @Path("sessionId") sessionId: String,
        @Query("profile_id") profileId: Long,
        @Query("query") query: String,
        @Query("agent_engine_id") agentId: String
    ): ApiResult<AiLibrarianResponse, NetworkErrorResponse>

    @PUT("discovery/v1/librarian/feedback")
    public suspend fun sendFeedback(
        @Body body: AiLibrarianFeedbackBody
    ): ApiResult<Unit, NetworkErrorResponse>

    /**
     * A POST that sends no body.
     */
    @POST("discovery/v1/ai/vertex/first/conversation")
    public suspend fun getConversationStarters(): ApiResult<ConversationStartersResponse, NetworkErrorResponse>

    /** The characters (CharactersScreen's grid), paged as the series lists are (page, per). */
    @GET("discovery/v1/characters")
    public suspend fun getCharacters(@Query("page") page: Int, @Query("per") per: Int): ApiResult<CharactersPage, NetworkErrorResponse>
}
