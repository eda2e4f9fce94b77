/*
 * Mutable builder whose build turns imageUrl into a TextKey, throwing IllegalArgumentException
 * when imageUrl is null or empty.
 */
package unnamed;

import android.text.TextUtils;

public class ImageDataModel {

  public String imageUrl;

  public final TextKey build() {
    if (TextUtils.isEmpty(imageUrl)) {
      throw new IllegalArgumentException("ImageData model must have an imageUrl");
    }

    return new TextKey(imageUrl);
  }
}
