package unnamed

/**
 * Where the app runs when an analytics event happens, reported under [alias].
 */
enum class EnvironmentType(val alias: String) {
    App("App"),
    Car("Car"),
    Automotive("Automotive"),
    SmartWatch("SmartWatch")
}
