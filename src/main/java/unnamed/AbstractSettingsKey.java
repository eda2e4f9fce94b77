/*
 * Keys whose equality depends on the flag and a value bundle, while the hash comes from key type,
 * items and flag, or from object identity, and is cached. Subclasses supply the items, annotation
 * source, key type, flag, bundle and serializer. Annotations are resolved from the annotation
 * source.
 */
package unnamed;

import java.util.List;

public abstract class AbstractSettingsKey implements AnnotationHolder, Keyed {
    // Zero means the hash has not been computed yet
    public int cachedHash;
    
    public abstract List getItems();
    
    public abstract AnnotationSource getAnnotationSource();
    
    public abstract KeyType getKeyType();
    
    public abstract boolean isFlagged();
    
    public abstract AbstractSettingsKey withOwner(Owner owner);
    
    public abstract ValueBundle getValueBundle();
    
    public abstract Serializer getSerializer();
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbstractSettingsKey)) return false;
        
        boolean isFlagged = isFlagged();
        AbstractSettingsKey  settingsKey = (AbstractSettingsKey) o;
        // Keys that differ in the flag are never equal, so the bundle comparison is skipped.
        if (isFlagged != settingsKey.isFlagged())
            return false;
        
        final ValueBundle myBundle = getValueBundle();
        final ValueBundle otherBundle = ((AbstractSettingsKey) o).getValueBundle();
        return AudioFileMapper.areEqual(DefaultValues4.DEFAULT, myBundle, otherBundle);
    }
    
    @Override
    public final AnnotationSet getAnnotations() {
        return AnnotationLookup.fromSource(getAnnotationSource());
    }
    
    @Override
    public final int hashCode() {
        int result = cachedHash;
        // A computed hash of 0 looks the same as the unset state, so it is recomputed on every
        // call.
        if (result != 0)
            return cachedHash;
        
        if (DateFormatter.usesIdentityHash(this))
            result = super.hashCode();
        else {
            result = getKeyType().hashCode();
            result = 31 * result + getItems().hashCode();
            // Example: key type hash 1, items hash 2 and flagged gives (1*31+2)*31+1 = 1024.
            result = 31 * result + (isFlagged() ? 1 : 0);
        }
        cachedHash = result;
        return result;
    }
}
