/*
 * Adds nothing to protobuf-lite's generic builder: the EngineeringSettings default instance passed
 * in is the builder's starting point.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.mirarel.nextory.engineeringmenu.EngineeringSettings;

/**
 * Builder for EngineeringSettings.
 */
public final class EngineeringSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EngineeringSettingsBuilder(EngineeringSettings defaultInstance) {
        super(defaultInstance);
    }
}
