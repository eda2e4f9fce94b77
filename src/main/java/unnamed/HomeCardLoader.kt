/*
 * Loads one page of home products through the page repository, sends an event on the home loader
 * events, and returns a success state with mapped records and a more-pages flag, or an error
 * state.
 */
package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel

suspend fun loadHomeCard(model: HomeCardViewModel, categoryType: CategoryType, index: Int, key: String): Any {
    val loadContent = model.pageRepository.loadPage(
        categoryType = categoryType,
        sessionCode = index,
        sessionToken = key,
    )

    // The event is sent whether the load succeeded or failed.
    model.homeLoaderEvents.tryEmit(homeLoaderEvent)

    return when (loadContent) {
        is SuccessResult2 -> {
            val res = loadContent.data
            SuccessState(
                products = res.products.map { RecordMapper.toRecord(it) },
                hasNext = res.canLoadMore
            )
        }

        is ErrorResult -> ErrorState
    }
}
