/*
 * Supplies a route serializer for the navigation type it was given, with kind choosing the
 * function.
 */
package unnamed;

import androidx.navigation.serialization.RouteSerializerKt;
import kotlin.jvm.functions.Function0;

public final class RouteSerializerSupplier implements Function0 {
    public final int kind;
    public final RouteTypeSerializer navType;

    public RouteSerializerSupplier(RouteTypeSerializer routeTypeSerializer, int i) {
        this.kind = i;
        this.navType = routeTypeSerializer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls RouteSerializerKt.e; any other kind calls RouteSerializerKt.b.
        switch (this.kind) {
            case 0:
                return RouteSerializerKt.e(this.navType);
            default:
                return RouteSerializerKt.b(this.navType);
        }
    }
}
