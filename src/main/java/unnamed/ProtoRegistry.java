/*
 * Builds a MessageFactoryRegistry holding two message-info factories. The default instance comes
 * first. The second is a descriptor-based factory obtained through reflection, or DEFAULT_FACTORY
 * when that class cannot be loaded or its getInstance call fails.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class ProtoRegistry {
   public final MessageFactoryRegistry registry;

   public static final DefaultMessageInfoFactory DEFAULT_FACTORY = new DefaultMessageInfoFactory(1);

  public ProtoRegistry() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
    L52 descriptorMessageInfoFactory;
    try {
      // Looked up by name; any exception here, including a missing class, falls back to
      // DEFAULT_FACTORY instead of failing construction.
      Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");
      Method method = clazz.getDeclaredMethod("getInstance");
      descriptorMessageInfoFactory = (L52) method.invoke(null);
    } catch (Exception e) {
      descriptorMessageInfoFactory = DEFAULT_FACTORY;
    }

    L52[] factories;
    L52 factory1 = DefaultMessageInfoFactory.INSTANCE;
    factories = new L52[2];
    factories[0] = factory1;
    // The reflected factory, or its fallback, always sits in the second slot.
    factories[1] = descriptorMessageInfoFactory;

    MessageFactoryRegistry registry = new MessageFactoryRegistry();
    registry.factories = factories;

    Charset charset = CharsetHolder.charset;

    this.registry = registry;
  }
}
