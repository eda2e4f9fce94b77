package unnamed;

/**
 * What a support chat is started for: a general chat (GeneralChatRequest) or a book error report
 * (ReportBookError); the market picks the chat bot and its language.
 */
public sealed interface ChatRequest permits GeneralChatRequest, ReportBookError {
    Market getMarket();
}
