/*
 * Suspends while the given VolumeLevel processes one AudioPackageEntity.
 */
package unnamed

import com.mirarel.nextory.database.audio.AudioPackageEntity

suspend fun audioPackageCoroutine(atomicInt: VolumeLevel, audioPackageEntity: AudioPackageEntity) {
    atomicInt.processAudioPackage(audioPackageEntity)
}
