package unnamed

/** A field of the support chat's context (ChatSupportHelper.startChat); key is its name in the context map. */
enum class ChatField(val key: String) {
    AppForm("app_form"),
    CustomerId("customer_id"),
    CustomerEmail("customer_email"),
    FormatId("format_id"),
    BookProgress("book_progress"),
    Device("device"),
}
