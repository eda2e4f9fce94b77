/*
 * Immutable value holding a dataset ID, a bridge URL and an access key. It is compared and hashed
 * by all three fields, and toString prints every field, including the access key.
 */
package unnamed;

public final class CloudBridgeCredentials {
   public final String datasetID;
   public final String cloudBridgeURL;
   public final String accessKey;

   /**
    * Only cloudBridgeURL is null-checked here, so datasetID and accessKey can be stored as null.
    */
   public CloudBridgeCredentials(String datasetID, String cloudBridgeURL, String accessKey) {
      KtUtils.checkNotNullParameter(cloudBridgeURL, "cloudBridgeURL");
      this.datasetID = datasetID;
      this.cloudBridgeURL = cloudBridgeURL;
      this.accessKey = accessKey;
   }

   /**
    * Fields are compared with KtUtils.areEqual in the order datasetID, URL, key, and the first
    * mismatch returns false.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CloudBridgeCredentials)) {
         return false;
      } else {
         CloudBridgeCredentials other = (CloudBridgeCredentials)o;
         if (!KtUtils.areEqual(this.datasetID, other.datasetID)) {
            return false;
         } else if (!KtUtils.areEqual(this.cloudBridgeURL, other.cloudBridgeURL)) {
            return false;
         } else if (!KtUtils.areEqual(this.accessKey, other.accessKey)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Feeds datasetID's hash times 31 and the URL into MiscUtils.hashMix, then adds accessKey's
    * hash, so it depends on the same three fields as equals.
    */
   public int hashCode() {
      return this.accessKey.hashCode() + MiscUtils.hashMix(this.datasetID.hashCode() * 31, 31, this.cloudBridgeURL);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("CloudBridgeCredentials(datasetID=");
      builder.append(this.datasetID);
      builder.append(", cloudBridgeURL=");
      builder.append(this.cloudBridgeURL);
      builder.append(", accessKey=");
      return MiscUtils.appendStringAndChar(builder, this.accessKey, ')');
   }
}
