package unnamed

/** Server environment the app talks to; chosen in the network settings screen. */
enum class BuildEnvironment {
    DEFAULT,
    CUSTOM,
    PRODUCTION,
    ACCEPTANCE,
    STAGING;

    companion object {
        /** The environment of this build. */
        @JvmStatic
        val current: BuildEnvironment = DEFAULT
    }
}
