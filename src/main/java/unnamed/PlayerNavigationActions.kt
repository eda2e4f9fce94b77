package unnamed

/** Takes the audio player's navigation and redirection events (PlayerStateCollector). */
fun interface PlayerNavigationActions {
    suspend fun onNavigate(event: Any)
}
