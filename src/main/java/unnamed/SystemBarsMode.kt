package unnamed

/** How a [SystemBarsHelper2] hides the system bars: sticky immersive, or lean back until touched. */
enum class SystemBarsMode {
    IMMERSIVE,
    LEAN_BACK,
}
