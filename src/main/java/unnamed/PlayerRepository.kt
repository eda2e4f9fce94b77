package unnamed

import kotlinx.coroutines.flow.Flow

/** The audio player's state, as screens outside the player watch it. */
interface PlayerRepository {
    fun observePlayerState(): Flow<PlayerState>
}
