package unnamed

/** The kind of account a user holds; stored by name in USER_TYPE. */
enum class AccountLevel {
    VISITOR,
    NONMEMBER,
    MEMBER,
}
