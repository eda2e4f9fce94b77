/*
 * Supplier that fetches the type-converter instance registered on a Room database for one fixed
 * converters class and returns it cast to that class. Every mode, including the default branch,
 * runs the same lookup, so mode does not change the result. The lookup runs again on each invoke
 * call; nothing is cached here.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.mirarel.nextory.database.NextoryTypeConverters;
import kotlin.jvm.functions.Function0;

public final class TypeConvertersProvider implements Function0 {
    public final int mode;
    public final RoomDatabase db;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The Java class is turned into a Kotlin class reference because getTypeConverter
                // looks converters up by that reference.
                KClassRef type = KotlinReflection.factory.kotlinClassOf(NextoryTypeConverters.class);
                Object typeConverter = this.db.getTypeConverter(type);
                // A converter missing from the database gives null, which becomes
                // IllegalStateException with the message Required value was null.
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (NextoryTypeConverters) typeConverter;
            }
            case 1: {
                KClassRef type = KotlinReflection.factory.kotlinClassOf(NextoryTypeConverters.class);
                Object typeConverter = this.db.getTypeConverter(type);
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (NextoryTypeConverters) typeConverter;
            }
            case 2: {
                KClassRef type = KotlinReflection.factory.kotlinClassOf(NextoryTypeConverters.class);
                Object typeConverter = this.db.getTypeConverter(type);
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (NextoryTypeConverters) typeConverter;
            }
            case 3: {
                KClassRef type = KotlinReflection.factory.kotlinClassOf(NextoryTypeConverters.class);
                Object typeConverter = this.db.getTypeConverter(type);
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (NextoryTypeConverters) typeConverter;
            }
            case 4: {
                KClassRef type = KotlinReflection.factory.kotlinClassOf(NextoryTypeConverters.class);
                Object typeConverter = this.db.getTypeConverter(type);
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (NextoryTypeConverters) typeConverter;
            }
            default: {
                KClassRef type = KotlinReflection.factory.kotlinClassOf(NextoryTypeConverters.class);
                Object typeConverter = this.db.getTypeConverter(type);
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (NextoryTypeConverters) typeConverter;
            }
        }
    }

    /**
     * Parameter order is database then mode; db is the only source the lookup reads.
     */
    public TypeConvertersProvider(RoomDatabase database, int mode) {
        this.mode = mode;
        this.db = database;
    }
}
