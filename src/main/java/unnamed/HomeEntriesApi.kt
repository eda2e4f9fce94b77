package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.homecard.HomeEntriesResponse

interface HomeEntriesApi {
    @H41("discovery/v3/home_entries")
    @Kk
    @qo0
    suspend fun fetchHomeEntries(
        @XS2("page") page: Int,
        @XS2("per") per: Int,
    ): Ug<HomeEntriesResponse, NetworkErrorResponse>
}
