package unnamed

suspend fun ReviewsLoadCoroutine(
    formatFilterList: List<FormatFilter>,
    sortFlagList: List<FlaggedEntry>,
    sortType: SubscriptionAndTime?,
    sortOrder: DataPolicy?,
    isExpanded: Account2?,
    content: Map<*,*>?,
    offset: List<*>?,
    paging: Profile?,
    quoteDataAndRate: ApplicationLifecycleObserver
) {
    val inboxManager = quoteDataAndRate.inboxManager
    // User properties need both the profile and the account; if either is missing, every pending
    // request is answered with null.
    if ((paging != null) && (isExpanded != null)) {
        // Only selected sort flags and enabled format filters are sent, as their value and name
        // lists; empty lists are still sent.
        val selectedTagIdList = sortFlagList.filter {
            it.selected
        }.map {
            it.value
        }

        val selectedFileFormat = formatFilterList.filter {
            it.enabled
        }.map {
            it.name
        }

        inboxManager.sendUserProperties(
            userId = paging.profileId,
            userDetail = paging,
            pageName = isExpanded,
            subscriptionState = sortType,
            testValuePrefix = selectedTagIdList,
            testValueSuffix = selectedFileFormat,
            testChannelCode = sortOrder,
            testFeatureEnable = content,
            isSale = true,
            isSelling = true,
            experimentGroups = offset
        )
    } else {
        // Missing profile or account: complete every pending request with null
        inboxManager.pendingRequests.forEach {
            it.request.result.zzO(null)
        }
    }
}
