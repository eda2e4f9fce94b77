/*
 * Holds the Compose semantics key that attaches a DesignInfoProvider to a semantics node, plus the
 * Kotlin property reference that delegated semantics properties need. The static block builds the
 * reference first and then the key. setDesignInfoProvider passes both to the key's setValue to
 * write the provider onto a receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Reflection;

public abstract class DesignInfoProviderKt {

    public static final PropertyRef[] delegates;
    public static final SemanticsPropertyKey designInfoProviderKey;

    static {
        PropertyReferenceImpl delegate = new PropertyReferenceImpl(DesignInfoProviderKt.class, "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;", 1);
        delegates = new PropertyRef[] {Reflection.a.e(delegate)};
        designInfoProviderKey = new SemanticsPropertyKey<DesignInfoProvider>("DesignInfoProvider", null, 2, null);
    }

    public static final void setDesignInfoProvider(SemanticsPropertyReceiver semanticsPropertyReceiver, DesignInfoProvider designInfoProvider) {
        // Element 0 is the designInfoProvider reference built in the static block, and setValue
        // takes it together with the receiver and the value.
        PropertyRef property = delegates[0];
        designInfoProviderKey.setValue(semanticsPropertyReceiver, property, designInfoProvider);
    }
}
