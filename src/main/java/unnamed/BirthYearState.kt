package unnamed

/** State of the edit birth year screen: the profile's birth year once it has been read. */
data class BirthYearState(
    val birthYear: Int? = null,
) {
    companion object {
        val initial = BirthYearState()
    }
}
