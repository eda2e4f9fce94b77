package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaIdRequest extends MediaRequest {
	public final String mediaId;

	/**
	 * Throws if mediaId is null.
	 */
	public MediaIdRequest(String mediaId) {
		super();
		Intrinsics.checkNotNullParameter(mediaId, "mediaId");
		this.mediaId = mediaId;
	}
}
