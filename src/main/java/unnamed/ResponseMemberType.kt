package unnamed

/**
 * The kind of account as the server names it in "user_type"; mapped to the stored and domain kinds
 * by AccountMapper.
 */
enum class ResponseMemberType {
    VISITOR,
    NONMEMBER,
    MEMBER,
}
