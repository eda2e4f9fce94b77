/*
 * Wraps a Uri as a DeepLinkSource value whose equality, hash and text form all come from that Uri
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class DeepLink implements DeepLinkSource {
  public final Uri uri;

  public DeepLink(Uri uri) {
    this.uri = uri;
  }

  @Override
  public final Uri getUri() {
    return this.uri;
  }

  @Override
  public final boolean equals(Object object) {
    // Two DeepLinks are equal when their Uris are equal, including when both are null. An object
    // of any other DeepLinkSource type never equals one.
    if (this == object) {
      return true;
    } else {
      if (!(object instanceof DeepLink other)) {
        return false;

      } else if (!Intrinsics.areEqual(this.uri, other.uri)) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.uri.hashCode();
  }

  @Override
  public final String toString() {
    return "DeepLink(uri=" + this.uri + ")";
  }
}
