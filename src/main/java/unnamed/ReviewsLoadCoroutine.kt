package unnamed

suspend fun ReviewsLoadCoroutine(
    formatFilterList: List<FormatFilter>,
    sortFlagList: List<FlaggedEntry>,
    sortType: SubscriptionAndTime?,
    sortOrder: DownloadPolicy?,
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
            profileId = paging.profileId,
            profile = paging,
            account = isExpanded,
            homeCardParams = sortType,
            languageFilters = selectedTagIdList,
            formatFilters = selectedFileFormat,
            downloadPolicy = sortOrder,
            mixpanelProperties = content,
            inWelcomeGroup = true,
            trackWelcomeGroup = true,
            analyticsSplitList = offset
        )
    } else {
        // Missing profile or account: complete every pending request with null
        inboxManager.pendingRequests.forEach {
            it.request.result.zzO(null)
        }
    }
}
