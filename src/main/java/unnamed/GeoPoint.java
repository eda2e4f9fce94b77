/*
 * Holds a latitude and longitude as a metadata entry, checked against the ranges -90 to 90 and
 * -180 to 180 at construction. It wraps no format and no bytes and writes nothing into metadata;
 * equality and hashing use both coordinates.
 */
package unnamed;

public final class GeoPoint implements MetadataEntry
{
    public final float latitude;
    public final float longitude;
    
    public GeoPoint(final float latitude, final float longitude) {
        // Bounds are inclusive, so 90 and -180 pass while 90.5 fails; NaN also fails, because
        // every comparison with NaN is false.
        Assertions.checkArgument("Invalid latitude or longitude", latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f);
        this.latitude = latitude;
        this.longitude = longitude;
    }
    
    @Override
    public final androidx.media3.common.Format getWrappedFormat() {
        return null;
    }
    
    @Override
    public final void populateMetadata(final ByteWriter byteWriter) {
    }
    
    @Override
    public final byte[] getWrappedBytes() {
        return null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Requires the exact class, not just an assignable one.
            if (GeoPoint.class == o.getClass()) {
                final GeoPoint geoPoint = (GeoPoint)o;
                if (this.latitude == geoPoint.latitude && this.longitude == geoPoint.longitude) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Starts from 17 (17 * 31 = 527) and folds latitude, then longitude: 31 * (527 +
        // hash(latitude)) + hash(longitude).
        return Float.valueOf(this.longitude).hashCode() + (Float.valueOf(this.latitude).hashCode() + 527) * 31;
    }
    
    @Override
    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}
