package com.mirarel.nextory.analytics

import kotlinx.serialization.Serializable

/**
 * The kind of list a product was seen or tapped in, as reported to analytics under [alias].
 */
@Serializable
enum class AnalyticsListType(val alias: String) {
    RegularList("RegularList"),
    SeriesList("SeriesList"),
    RecommendationsList("RecommendationsList"),
    CategoryList("CategoryList"),
    AuthorList("AuthorList"),
    NarratorList("NarratorList"),
    PopularMagazines("PopularMagazines"),
    BrandList("BrandList"),
    BrandSubscriptionList("BrandSubscriptionList"),
    ThemeList("ThemeList"),
    OngoingList("OngoingList"),
    DownloadedList("DownloadedList"),
    OfflineList("OfflineList")
}
