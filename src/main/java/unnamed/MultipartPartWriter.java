/*
 * Adds a multipart part to the assembler's multipart builder through one shared instance, silently
 * skipping null values.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class MultipartPartWriter extends ResultUnwrapper {

    public static final MultipartPartWriter INSTANCE = new MultipartPartWriter();

    @Override
    public final void writePart(RequestAssembler writer, Object value) {
        MultipartBody.Part part = (MultipartBody.Part) value;
        if (part != null) {
            writer.multipartBuilder.addPart(part);
        }
    }
}
