package unnamed

/** The kind of element an interaction (a share, a banner tap) started from. */
enum class EntryType {
    Button,
    Banner,
    InApp,
    MenuList
}
