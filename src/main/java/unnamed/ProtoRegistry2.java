/*
 * Builds the registry of message-info sources. It first tries to load the protobuf
 * DescriptorMessageInfoFactory singleton by reflection and falls back to a shared
 * BasicInfoSource(1) if that fails. It then stores a composite that lists BasicInfoSource.DEFAULT
 * ahead of whichever factory was chosen.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoRegistry2 {
    /**
     * The shared fallback, used whenever the reflective lookup throws.
     */
    public static final BasicInfoSource defaultFactory = new BasicInfoSource(1);
    public final CompositeInfoSource registry;

    public ProtoRegistry2() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        MessageInfoSource factory;
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        try {
            // Reflection lets this run even when the descriptor factory class is absent. Any
            // exception, including ClassNotFoundException, selects the fallback.
            factory = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (Exception e) {
            factory = defaultFactory;
        }
        MessageInfoSource[] sources = {BasicInfoSource.DEFAULT, factory};
        CompositeInfoSource compositeInfoSource = new CompositeInfoSource();
        compositeInfoSource.sources = sources;
        Charset charset = ProtoCharsets.DEFAULT_CHARSET;
        this.registry = compositeInfoSource;
    }
}
