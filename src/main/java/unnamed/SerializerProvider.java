/*
 * Acts as a no-argument function whose result is chosen by an index fixed at construction.
 * Depending on that index it returns a serializer for one of several models, an object serializer,
 * a light color palette, or false after touching a theme composition local. Because each index is
 * a separate case, one class can stand in for many different lazy suppliers.
 */
package unnamed;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType;
import com.mirarel.nextory.models.facets.FacetType;
import com.mirarel.nextory.models.filters.SortField;
import com.mirarel.nextory.models.product.ProductType;

import java.lang.annotation.Annotation;

public final class SerializerProvider implements Function0 {
    /**
     * Set once in the constructor, this value selects the case that every call to invoke returns.
     */
    public final int index;

    public SerializerProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 5 and 7 each return their own value. Every other index returns the
        // VisitorBookAccessFlowType companion serializer.
        switch (this.index) {
            case 0:
                return FacetType.Companion.serializer();
            case 1:
                // Builds a simple enum serializer from the SortField.Key constants under the given
                // serial name.
                return EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.models.filters.SortField.Key", SortField.Key.values());
            case 2:
                return ProductType.Companion.serializer();
            case 3:
                // Serializes the SubscriptionRoute singleton as an object with the given serial
                // name and no annotations.
                return new ObjectSerializer("com.mirarel.nextory.profile.subscription.navigation.SubscriptionRoute", SubscriptionRoute.INSTANCE, new Annotation[0]);
            case 4:
                // Supplies the light palette from NextoryColors instead of a serializer.
                return NextoryColors.INSTANCE.getLightPalette();
            case 5:
                // Reading the local makes sure its holder is initialized.
                ProvidableCompositionLocal providableCompositionLocal = NextoryThemesKt.getLocalNextoryPalette();
                return Boolean.FALSE;
            case 7:
                // Builds a plain enum serializer from the VisitorBookAccessFlowType constants,
                // unlike the default case, which asks its companion.
                return EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType", VisitorBookAccessFlowType.values());
            default:
                return VisitorBookAccessFlowType.Companion.serializer();
        }
    }
}
