/*
 * Adapts a property reference into a DownloadCallback. Invoking it takes the property's lazily
 * held delegate, which must itself be a PropertyGetterCallback, and passes the receiver to its
 * call method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PropertyGetterCallback extends PropertyReferenceBase implements DownloadCallback {
   public final PropertyRef property;

   public PropertyGetterCallback(PropertyRef property) {
      super();
      Intrinsics.checkNotNullParameter(property, "property");
      this.property = property;
   }

   @Override
   public final Object invoke(Object receiver) {
      ((PropertyGetterCallback) ((LazySerializer)this.property.delegate).getValue()).call(receiver);
      // Always returns Unit, so any result of call is discarded.
      return Unit.INSTANCE;
   }

   @Override
   public final PropertyMetadata getProperty() {
      return this.property;
   }
}
