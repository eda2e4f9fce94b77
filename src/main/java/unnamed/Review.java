/*
 * An immutable review with field-wise equality, a matching hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Review {
  public final String id;

  public final float rating;

  public final String body;

  public final String userName;

  public Review(String id, float rating, String body, String userName) {
    this.id = id;
    this.rating = rating;
    this.body = body;
    this.userName = userName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Review)) return false;
    Review review = (Review) other;
    if (!Intrinsics.areEqual(this.id, review.id)) return false;
    // Float.compare makes NaN ratings equal to each other and keeps 0.0 and -0.0 apart.
    if (Float.compare(this.rating, review.rating) != 0) return false;
    if (!Intrinsics.areEqual(this.body, review.body)) return false;
    return Intrinsics.areEqual(this.userName, review.userName);
  }

  @Override
  public final int hashCode() {
    // id and userName have hashCode called on them directly here, so they must be non-null, unlike
    // in equals.
    int hash = this.id.hashCode();
    hash = PathShapes2.hashFloatBits(this.rating, hash * 31, 31);
    hash = MiscUtils.hashMix(hash, 31, this.body);
    return hash + this.userName.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Review(id=").append(this.id).append(", rating=").append(this.rating).append(", body=").append(this.body).append(", userName=");
    return sb.append(this.userName).append(")").toString();
  }
}
