/*
 * Reads the fields of one JSON object into a RectangleShape, matching keys against a fixed option
 * list; keys absent from the object leave null, or false for the hidden flag.
 */
package unnamed;

public abstract class FeedbackFieldsParser {
    /**
     * Key order fixes the index selectName returns, 0 through 4, which the branches in parse rely
     * on.
     */
    public static final FieldNameOptions FIELD_NAMES = FieldNameOptions.of("nm", "c", "o", "tr", "hd");

    public static RectangleShape parse(JsonReader3 reader, ParseContext context) throws JsonReadException {
        String name = null;
        AnimatedFloatValue paint = null;
        AnimatedFloatValue fill = null;
        AnimatedTransform transformJson = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                name = reader.nextString();
            } else if (selectName == 1) {
                paint = CommonUtils.createSecondVariant(reader, context, false);
            } else if (selectName == 2) {
                fill = CommonUtils.createSecondVariant(reader, context, false);
            } else if (selectName == 3) {
                transformJson = TransformParser.parse(reader, context);
            } else if (selectName == 4) {
                hidden = reader.nextBoolean();
            } else {
                // Unlisted keys have their values skipped so the reader stays aligned.
                reader.skipValue();
            }
        }
        return new RectangleShape(name, paint, fill, transformJson, hidden);
    }
}
