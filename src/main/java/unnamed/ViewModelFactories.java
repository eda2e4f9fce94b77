/*
 * Static helpers around ViewModelProvider.Factory. create turns a KClass into a Java Class before
 * calling the factory, and createWithExtras checks the extras but calls the single-argument
 * create. unsupportedCreate returns the lifecycle library's unsupported-create result, and
 * factoryFrom builds a factory from initializers.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

public abstract class ViewModelFactories {
    static {
        ViewModelProvider.Factory.Companion companion = ViewModelProvider.Factory.Companion;
    }

    public static ViewModel create(ViewModelProvider.Factory factory, KClass kClass, CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(kClass, "modelClass");
        Intrinsics.checkNotNullParameter(creationExtras, "extras");
        // The KClass is turned into a Java Class before delegating.
        return factory.create(JvmClassMappingKt.getJavaClass(kClass), creationExtras);
    }

    public static ViewModel unsupportedCreate(ViewModelProvider.Factory factory, Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // After the null check, the factory and class are not used, and the library's
        // unsupportedCreateViewModel result is returned.
        return ViewModelProviders.INSTANCE.unsupportedCreateViewModel$lifecycle_viewmodel_release();
    }

    public static ViewModel createWithExtras(ViewModelProvider.Factory factory, Class cls, CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(creationExtras, "extras");
        // The extras are null-checked but not passed on; only the class reaches factory.create.
        return factory.create(cls);
    }

    public static ViewModelProvider.Factory factoryFrom(ViewModelInitializer... viewModelInitializerArr) {
        // Delegates to Factory.Companion.from, which builds one factory from the given
        // initializers.
        return ViewModelProvider.Factory.Companion.from(viewModelInitializerArr);
    }
}
