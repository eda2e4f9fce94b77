package com.mirarel.nextory.bookaccess.navigation

import kotlinx.serialization.Serializable

/**
 * Why a visitor was sent to the book access flow.
 */
@Serializable
enum class VisitorBookAccessFlowType {
    START_FREE_TRIAL,
    END_OF_AUDIOBOOK_PREVIEW,
    FULL_BOOK_ACCESS_DENIED
}
