package com.mirarel.nextory.analytics

/** Where a banner was shown, sent with its analytics (BannerViewModel.closeBanner, BannerImpressionRecorder). */
enum class BannerSource { HOME }
