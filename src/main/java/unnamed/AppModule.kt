package unnamed

import android.content.Context
import com.mirarel.nextory.network.json.CustomListOperationTypeAdapter
import com.mirarel.nextory.network.json.InstantLongAdapter
import com.mirarel.nextory.network.json.InstantStringAdapter
import com.mirarel.nextory.network.json.LocalDateAdapter
import com.mirarel.nextory.network.json.LocalDateTimeAdapter
import com.mirarel.nextory.network.json.OffsetDateTimeAdapter
import com.mirarel.nextory.network.json.PeriodicityTypeAdapter
import com.mirarel.nextory.network.json.ProductTypeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.mirarel.nextory.network.homecard.BaseHomeEntryResponse
import com.mirarel.nextory.network.homecard.CategoryHomeEntryResponse

/**
 * Provides the application-wide bindings the graph builds from the application context: the
 * context itself and the JSON parser the network layer and the database converters share.
 */
object AppModule {

    @JvmStatic
    fun provideContext(contextProvider: ContextProvider): Context = contextProvider.context

    /**
     * The one Moshi instance of the app, with the network layer's adapters for dates, instants
     * and the enum-like types the API sends as strings.
     */
    @JvmStatic
    fun provideReaderApi(): Moshi =
        Moshi.Builder()
            .add(InstantLongAdapter())
            .add(InstantStringAdapter())
            .add(LocalDateAdapter())
            .add(LocalDateTimeAdapter())
            .add(OffsetDateTimeAdapter())
            .add(PeriodicityTypeAdapter())
            .add(ProductTypeAdapter())
            .add(CustomListOperationTypeAdapter())
            // The home feed's entries by their "type"; kinds the app does not list are read as null
            .add(PolymorphicJsonAdapterFactory.of(HomeEntry::class.java, "type")
                .withSubtype(BaseHomeEntryResponse::class.java, "selection")
                .withSubtype(CategoryHomeEntryResponse::class.java, "category").withDefaultValue(null))
            .build()
}
