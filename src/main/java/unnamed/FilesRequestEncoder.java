/*
 * Singleton encoder that writes a Response2's files list and orgId into an EncoderContext under
 * two fixed field keys.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FilesRequestEncoder implements RecordEncoder {
    public static final FilesRequestEncoder INSTANCE;
    public static final FieldKey FILES_DESCRIPTOR;
    public static final FieldKey ORG_ID_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Arguments of any other type fail these casts with ClassCastException; fields are added
        // in the order files, then orgId.
        AbstractRequest.Response2 response = (AbstractRequest.Response2) value;
        EncoderContext context = (EncoderContext) encoderContext;
        List list = response.getFiles();
        context.add(FILES_DESCRIPTOR, list);
        String string = response.getOrgId();
        context.add(ORG_ID_DESCRIPTOR, string);
    }

    static {
        // The instance and both keys are built once at class initialization and shared by every
        // encode call.
        FilesRequestEncoder filesRequestEncoder = new FilesRequestEncoder();
        INSTANCE = filesRequestEncoder;
        FILES_DESCRIPTOR = FieldKey.of("files");
        ORG_ID_DESCRIPTOR = FieldKey.of("orgId");
    }
}
