package unnamed

/**
 * How the user enters the app: as a member, a former member or a visitor.
 */
enum class EntryKind {
    MEMBER,
    NONMEMBER,
    VISITOR
}
