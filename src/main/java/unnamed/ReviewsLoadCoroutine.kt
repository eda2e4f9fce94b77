/*
 * Sends analytics user properties through the observer's analytics manager. They are built from
 * the profile, the account, the selected language and format filters, the home card params, the
 * download policy, the extra properties and the split list.
 */
package unnamed

suspend fun ReviewsLoadCoroutine(
    formatFilterList: List<FormatFilter>,
    sortFlagList: List<FlaggedEntry>,
    sortType: SubscriptionAndTime?,
    sortOrder: DownloadPolicy,
    isExpanded: Account2?,
    content: Map<String, *>,
    offset: List<String>,
    paging: Profile?,
    quoteDataAndRate: ApplicationLifecycleObserver
) {
    val analyticsManager = quoteDataAndRate.analyticsManager
    // User properties need both the profile and the account; without either nothing is sent.
    if ((paging != null) && (isExpanded != null)) {
        // Selected entries contribute their language codes in list order; with no selection the
        // list is empty and the call still happens.
        val selectedTagIdList = sortFlagList.filter {
            it.isSelected
        }.mapTo(ArrayList()) {
            it.languageCode
        }

        // Only enabled format filters are kept, by name.
        val selectedFileFormat = formatFilterList.filter {
            it.enabled
        }.mapTo(ArrayList()) {
            it.name
        }

        // The account's fields are passed one by one into a new AccountInfo, and both
        // welcome-group flags are always true.
        analyticsManager.sendUserProperties(
            profileId = paging.profileId,
            profile = paging,
            account = isExpanded.let { AccountInfo(it.id, it.email, it.country, it.signInCount, it.phoneNumber, it.acceptNewsletter, it.acceptPush, it.emailable, it.memberType, it.firstName, it.lastName, it.userSubStates, it.pinCode, it.pinCodeEnabled, it.referralUrl, it.firstLoggedIn) },
            homeCardParams = sortType,
            languageFilters = selectedTagIdList,
            formatFilters = selectedFileFormat,
            downloadPolicy = sortOrder,
            mixpanelProperties = content,
            inWelcomeGroup = true,
            trackWelcomeGroup = true,
            analyticsSplitList = offset
        )
    }
}
