/*
 * On each get() call, builds a new object chosen by kind, using the Context held in
 * contextModule.b. Kind 0 yields a Vi0 from that Context plus fresh a24 and hU3 instances. Any
 * other kind yields a Te3 from Te3.d, the Context and a fixed name string. The two provider fields
 * are only cast to their expected types and never asked for a value.
 */
package unnamed;

import android.content.Context;

public final class DataTransportFactory implements TP0 {
    // Selects which object get() builds.
    public final int kind;
    public final SM0 contextModule;
    public final TP0 firstProvider;
    public final TP0 secondProvider;

    public DataTransportFactory(SM0 contextModule, TP0 firstProvider, TP0 secondProvider, int kind) {
        this.kind = kind;
        this.contextModule = contextModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextModule.b;
                ((sK3) this.firstProvider).getClass();
                // The cast and getClass() on the line above fail with ClassCastException or
                // NullPointerException when the provider has the wrong type or is null; the result
                // itself is discarded.
                a24 firstDependency = new a24();
                ((uK3) this.secondProvider).getClass();
                hU3 secondDependency = new hU3();
                return new Vi0(context, firstDependency, secondDependency);
            default:
                Context context2 = (Context) this.contextModule.b;
                ((RM0) this.firstProvider).getClass();
                ((UM0) this.secondProvider).getClass();
                // Integer.valueOf(...).intValue() only boxes Te3.d and unboxes it back to the same
                // int.
                return new Te3(Integer.valueOf(Te3.d).intValue(), context2, "com.google.android.datatransport.events");
        }
    }
}
