/*
 * Turns an object into a JSON request body. The Gson type adapter writes the object through a
 * JsonWriter into an in-memory buffer encoded as UTF-8, and the buffered bytes become a body with
 * a JSON media type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GsonRequestBodyConverter implements ConverterFactory2 {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new StreamAdapter(buffer), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, obj);
        // Closing flushes the writer chain into the buffer. Reading size before this could miss
        // characters still held in the writers.
        jsonWriter.close();
        // Reads the whole buffer, all size bytes, into the body.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString(buffer.size));
    }
}
