/*
 * Reads one JSON object field by field into a PolystarShape, using the key table to pick the
 * reader for each field. Keys not in the table are skipped along with their values. Fields whose
 * key never appears stay null or false, and the caller's int sets the initial visibility flag.
 */
package unnamed;

import com.airbnb.lottie.parser.AnimatableTransformParser;

public abstract class PolystarShapeParser {
    /**
     * The case numbers in parse are positions in this list, so adding or reordering keys needs the
     * switch changed to match.
     */
    public static final FieldNameOptions NAMES = FieldNameOptions.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    public static PolystarShape parse(JsonReader3 reader, ParseContext context, int iconCenterFactor) throws JsonParseException2 {
        String fileReference = null;
        PolystarType pointType = null;
        AnimatableValue position = null;
        AnimatableTransform rotation = null;
        AnimatableValue offsetPath = null;
        AnimatableValue repeater = null;
        AnimatableValue scale = null;
        AnimatableValue rotationX = null;
        AnimatableValue rotationY = null;
        boolean shape =false;
        // Starts true only when the caller passes 3; a "d" value later replaces it, again true
        // only for 3.
        boolean visible =iconCenterFactor == 3;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    fileReference = reader.nextString();
                    break;
                case 1:
                    pointType = PolystarType.forValue(reader.nextInt());
                    break;
                case 2:
                    position = CommonUtils.parseAnimatableValue(reader, context, false);
                    break;
                case 3:
                    // "p" is read as a full animatable transform, not as a single animatable
                    // value.
                    rotation = AnimatableTransformParser.parseTransform(reader, context);
                    break;
                case 4:
                    offsetPath = CommonUtils.parseAnimatableValue(reader, context, false);
                    break;
                case 5:
                    // The boolean argument differs per key: "or" and "ir" pass true, while "pt",
                    // "r", "os" and "is" pass false.
                    repeater = CommonUtils.parseAnimatableValue(reader, context, true);
                    break;
                case 6:
                    rotationX = CommonUtils.parseAnimatableValue(reader, context, false);
                    break;
                case 7:
                    scale = CommonUtils.parseAnimatableValue(reader, context, true);
                    break;
                case 8:
                    rotationY = CommonUtils.parseAnimatableValue(reader, context, false);
                    break;
                case 9:
                    shape = reader.nextBoolean();
                    break;
                case 10:
                    visible = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return new PolystarShape(fileReference, pointType, position, rotation, offsetPath, scale, repeater, rotationY, rotationX, shape, visible);
    }
}
