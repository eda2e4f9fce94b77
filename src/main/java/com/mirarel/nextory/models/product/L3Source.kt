package com.mirarel.nextory.models.product

import kotlinx.serialization.Serializable

/**
 * Where a products list (L3 screen) gets its products from.
 */
@Serializable
enum class L3Source {
    ProductsSelection,
    SeriesSelection,
    Recommendations,
    Category,
    OnboardingCategory,
    Author,
    Series,
    Narrator,
    PopularSeries,
    PopularMagazines,
    MagazinesCategory,
    Character,
    Theme
}
