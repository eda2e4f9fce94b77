/*
 * Immutable request holding a media id; the constructor throws if mediaId is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaIdRequest {
	public final String mediaId;

	public MediaIdRequest(String mediaId) {
		Intrinsics.checkNotNullParameter(mediaId, "mediaId");
		this.mediaId = mediaId;
	}
}
