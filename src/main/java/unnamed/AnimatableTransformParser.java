/*
 * Parses a transform JSON object for the Lottie library: "k" holds either an array of keyframes or
 * a single float, while "x" and "y" each hold an animatable value, or a string expression that is
 * skipped. parseTransform walks the object's keys and hands "k" to parseKeyframes. When "k" was
 * present its keyframes are returned and x and y are dropped; otherwise x and y are combined into
 * TransformData. Any string expression adds a warning to the parse context.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;

public abstract class AnimatableTransformParser {
    /**
     * selectName maps "k" to 0, "x" to 1 and "y" to 2; keys not listed fall to the default branch.
     */
    public static final FieldNameOptions NAMES = FieldNameOptions.of("k", "x", "y");

    /**
     * An array is read as keyframes, each wrapped with the context; anything else is read as one
     * float and wrapped as a single static Keyframe. Both paths scale values by
     * ScaleFactorProvider.getScale().
     */
    public static AnimatableKeyframes parseKeyframes(JsonReader3 jsonReader, ParseContext parseContext) throws JsonParseException2 {
        ArrayList arrayList = new ArrayList();
        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                Keyframe keyframe = KeyframeParser.parse(jsonReader, parseContext, ScaleFactorProvider.getScale(), FlowBuilders.secondaryInstance, jsonReader.peek() == JsonToken.BEGIN_OBJECT, false);
                arrayList.add(new KeyframeEntry(parseContext, keyframe));
            }
            jsonReader.endArray();
            // Runs only after the array is closed, so it sees every keyframe at once.
            KeyframeUtils.setEndFrames(arrayList);
        } else {
            arrayList.add(new Keyframe(ValueParser.parseFloat(jsonReader, ScaleFactorProvider.getScale())));
        }
        return new AnimatableKeyframes(arrayList);
    }

    public static AnimatableTransform parseTransform(JsonReader3 reader, ParseContext context) throws JsonParseException2 {
        reader.beginObject();
        AnimatableKeyframes keyframes = null;
        AnimatableValue animatableValue = null;
        boolean expressions = false;
        AnimatableValue animatableValue2 = null;

        while (reader.peek() != JsonToken.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    keyframes = parseKeyframes(reader, context);
                    break;
                case 1:
                    if (reader.peek() == JsonToken.STRING) {
                        reader.skipValue();
                        expressions = true;
                    } else {
                        animatableValue2 = CommonUtils.parseAnimatableValue(reader, context, true);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonToken.STRING) {
                        reader.skipValue();
                        expressions = true;
                    } else {
                        animatableValue = CommonUtils.parseAnimatableValue(reader, context, true);
                    }
                    break;
                default:
                    // An unmatched key is skipped together with its value, so the next peek lands
                    // on the following key or on the object end.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // Only one warning is added, even when both x and y were expressions.
        if (expressions) {
            context.addWarning("Lottie doesn't support expressions.");
        }

        // Keyframes under "k" win, and any x and y parsed are discarded. When none of the three
        // keys appear, TransformData gets two nulls.
        if (keyframes != null) {
            return keyframes;
        } else {
            return new TransformData(animatableValue2, animatableValue);
        }
    }
}
