package no.ixvora.chatsdk.chat.sdk.data.entity

/**
 * Fixed sample references pointing at example.com, with positions 1 and 2.
 */
val dummyMessageReferences = listOf(
        ChatMessageReferenceModel(
                "https://example.com/messages/123",
                1,
                "ref123"
        ),
        ChatMessageReferenceModel(
                "https://example.com/messages/456",
                2,
                "ref456"
        )
)
