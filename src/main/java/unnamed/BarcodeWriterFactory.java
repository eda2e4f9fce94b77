/*
 * Hands a barcode encoding request to a writer chosen by the requested format. The contents,
 * format and hints are passed through unchanged, and the caller gets back that writer's bit grid.
 */
package unnamed;

import java.util.EnumMap;

public final class BarcodeWriterFactory implements BarcodeEncoder {

    @Override
    public BitGrid encode(String contents, BarcodeType format, EnumMap hints) {
        // Each call builds a fresh writer instance, so no writer state carries over between
        // encodings. A null format throws NullPointerException at the switch before any writer is
        // chosen.
        return switch (format) {
            case AZTEC         -> new AztecBarcodeWriter().encode(contents, format, hints);
            case CODABAR      -> new CodabarBarcodeWriter().encode(contents, format, hints);
            case CODE_39       -> new Code39BarcodeWriter().encode(contents, format, hints);
            case CODE_93       -> new Code93BarcodeWriter().encode(contents, format, hints);
            case CODE_128      -> new Code128BarcodeWriter().encode(contents, format, hints);
            case DATA_MATRIX   -> new DataMatrixBarcodeWriter().encode(contents, format, hints);
            case EAN_8         -> new Ean8BarcodeWriter().encode(contents, format, hints);
            case EAN_13        -> new Ean13BarcodeWriter().encode(contents, format, hints);
            case ITF           -> new ItfBarcodeWriter().encode(contents, format, hints);
            case PDF_417       -> new Pdf417BarcodeWriter().encode(contents, format, hints);
            case QR_CODE       -> new QrCodeBarcodeWriter().encode(contents, format, hints);
            case UPC_A         -> new UpcABarcodeWriter().encode(contents, format, hints);
            case UPC_E         -> new UpcEBarcodeWriter().encode(contents, format, hints);
            // Any enum value without its own case ends here, and the message names that format.
            default -> throw new IllegalArgumentException(
                    "No encoder available for format " + format);
        };
    }
}
