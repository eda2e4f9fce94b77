/*
 * Declares one conversion method, toPreferencesProto, whose return type comes from the datastore
 * preferences protobuf package.
 */
package unnamed;

public interface ProtoProvider {
    androidx.datastore.preferences.protobuf.h toPreferencesProto();
}
