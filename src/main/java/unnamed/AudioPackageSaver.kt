/*
 * Stores a successful audio package response through the repository; any other result fails the
 * cast and throws.
 */
package unnamed

import com.mirarel.nextory.network.audio.AudioPackageResponse

suspend fun ProfileRepository2.saveAudioPackage(
    packageId: Long,
    userId: Long,
    result: ResultWrapper
): Any? = savePackage(
    packageId = packageId,
    timestamp = userId,
    result = (result as SuccessResult2).value as AudioPackageResponse
)
