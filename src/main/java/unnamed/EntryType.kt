package unnamed

/** The kind of element an interaction (a share, a banner tap) started from; the alias is the nx_type attribute value. */
enum class EntryType(val alias: String) {
    Button("button"),
    Banner("banner"),
    InApp("in_app"),
    MenuList("menu_list")
}
