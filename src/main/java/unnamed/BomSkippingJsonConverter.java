/*
 * Turns an HTTP response body into a value with a Moshi adapter, dropping a leading UTF-8 byte
 * order mark and rejecting input that has anything after the first JSON value.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;

import okhttp3.ResponseBody;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

public final class BomSkippingJsonConverter implements ConverterFactory2 {
    public final JsonAdapter adapter;
    public static final RequestBodyData UTF8_BOM = TimeoutCodecConverter.decodeHex("EFBBBF");

    public BomSkippingJsonConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // unnamed.ConverterFactory2
    public final Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        BufferedByteSource bufferedSource = body.source();
        Object value2;
        try {
            RequestBodyData bom = UTF8_BOM;
            // rangeEquals only inspects the first three bytes, so a body without the mark is read
            // from its start.
            if (bufferedSource.rangeEquals(0L, bom)) {
                bufferedSource.skip(bom.data.length);
            }
            JsonReader reader = JsonReader.of(bufferedSource);
            value2 = this.adapter.fromJson(reader);
            // Trailing tokens, such as a second object, make the call fail instead of being
            // ignored.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed both on success and when reading or parsing throws.
            body.close();
        }
        return value2;
    }
}
