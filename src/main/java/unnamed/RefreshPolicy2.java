/*
 * Value object holding a linked RefreshPolicy, a production expiration delay from the caller, and
 * a QA delay that is always two minutes, built by DurationFactory. equals compares linkedTo by
 * reference and both delays through BlockTimestamp.areEqual. hashCode folds Hashing.hashLong of
 * each delay into the policy's hash with a multiplier of 31, and toString formats both delays with
 * BlockTimestamp.format.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshPolicy2 {
   public final RefreshPolicy linkedTo;
   public final long prodExpirationDelay;
   public final long qaExpirationDelay;

   public RefreshPolicy2(RefreshPolicy linkedTo, long prodExpirationDelay) {
      int marker = BlockTimestamp.marker;
      // No argument sets the QA delay, so two instances can differ only in linkedTo and the
      // production delay.
      long qaDelay = DurationFactory.of(2, TimeScale.MINUTES);
      Intrinsics.checkNotNullParameter(linkedTo, "linkedTo");
      this.linkedTo = linkedTo;
      this.prodExpirationDelay = prodExpirationDelay;
      this.qaExpirationDelay = qaDelay;
   }

   @Override
   public final String toString() {
      String prod = BlockTimestamp.format(this.prodExpirationDelay);
      String qa = BlockTimestamp.format(this.qaExpirationDelay);
      return TextBuilders.finish(new StringBuilder("RefreshPolicy(linkedTo=").append(this.linkedTo).append(", prodExpirationDelay=").append(prod).append(", qaExpirationDelay="), qa, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof RefreshPolicy2)) return false;
      if (this.linkedTo != ((RefreshPolicy2)other).linkedTo) return false;
      if (!BlockTimestamp.areEqual(this.prodExpirationDelay, ((RefreshPolicy2)other).prodExpirationDelay)) {
         return false;
      } else {
         return BlockTimestamp.areEqual(this.qaExpirationDelay, ((RefreshPolicy2)other).qaExpirationDelay);
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.linkedTo.hashCode() * 31;
      int marker = BlockTimestamp.marker;
      hash = (Hashing.hashLong(this.prodExpirationDelay) + hash) * 31;
      return Hashing.hashLong(this.qaExpirationDelay) + hash;
   }

}
