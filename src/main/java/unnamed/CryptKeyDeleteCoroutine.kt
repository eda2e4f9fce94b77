/*
 * Holds one crypt key entity so that a later suspend call deletes it through the repository.
 */
package unnamed

import com.mirarel.nextory.database.audio.AudioCryptKeyEntity

class CryptKeyDeleteCoroutine(private val repository: CryptKeyRepository, private val audioCryptKeyEntity: AudioCryptKeyEntity) {

    suspend fun delete() {
        repository.delete(audioCryptKeyEntity)
    }
}
