/*
 * Parses a Lottie gradient stroke object from a JSON reader into a GradientArgs value. It walks
 * the object's keys once and matches each one against propertyKeys by index. Animated values are
 * handed to KeyframeParser and CommonUtils, and unknown keys are skipped. The nested g object
 * supplies the color stop count and keyframes, and the d array supplies dash segments and an
 * offset. If opacity is missing it defaults to a single static keyframe of 100; other missing
 * fields stay null, zero or false.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.Collections;

public abstract class GradientParser {
    /**
     * The index order here fixes the case numbers in parse: nm is 0, g is 1, and so on up to d at
     * 11.
     */
    public static final FieldNameOptions propertyKeys = FieldNameOptions.of(
       "nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d"
    );
    /**
     * Keys inside the g object: p holds the stop count and k holds the keyframes.
     */
    public static final FieldNameOptions keyframeKeys = FieldNameOptions.of("p", "k");
    /**
     * Keys inside each dash entry: n holds its kind and v holds its animated value.
     */
    public static final FieldNameOptions nameValueKeys = FieldNameOptions.of("n", "v");

    public static GradientArgs parse(JsonReader3 reader, ParseContext context) throws JsonReaderException {
        ArrayList dashPattern = new ArrayList();
        GradientType gradientType = null;
        String name = null;
        StopListInterpolator colorgradient = null;
        ListIteratorFactory startPoint = null;
        ListIteratorFactory endPoint = null;
        AnimatableValue width = null;
        LineCapType capType = null;
        LineJoinType joinType = null;
        AnimatableValue dashOffset = null;
        float miterLimit = 0.0F;
        boolean hidden = false;
        ListIteratorFactory opacity = null;

        while (reader.hasNext()) {
            switch (reader.selectName(propertyKeys)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    {
                        reader.beginObject();

                        // p has to come before k for the count to reach the factory; if k comes
                        // first, -1 is passed.
                        int count = -1;
                        while (reader.hasNext()) {
                            switch (reader.selectName(keyframeKeys)) {
                                case 0:
                                    count = reader.nextInt();
                                    break;
                                case 1:
                                    colorgradient = new StopListInterpolator(
                                       KeyframeParser.parse(
                                          reader,
                                          context,
                                          1.0F,
                                          new IntValueFactory(count),
                                          false
                                       ),
                                       0
                                    );
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }

                        reader.endObject();
                    }
                    break;
                case 2:
                    opacity = CommonUtils.createThirdVariant(reader, context);
                    break;
                case 3:
                    // Any value other than 1, including 2, gives RADIAL.
                    if (reader.nextInt() == 1) {
                        gradientType = GradientType.LINEAR;
                    } else {
                        gradientType = GradientType.RADIAL;
                    }
                    break;
                case 4:
                    startPoint = CommonUtils.createFourthVariant(reader, context);
                    break;
                case 5:
                    endPoint = CommonUtils.createFourthVariant(reader, context);
                    break;
                case 6:
                    width = CommonUtils.createSecondVariant(reader, context, true);
                    break;
                case 7:
                    // The JSON value is 1-based, so 1 selects the first LineCapType constant; 0,
                    // or a value past the last constant, throws ArrayIndexOutOfBoundsException.
                    capType = LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 8:
                    // Uses the same 1-based mapping as the cap type.
                    joinType = LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 9:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 10:
                    hidden = reader.nextBoolean();
                    break;
                case 11:
                    // d is an array of objects, and each object is read completely before its kind
                    // is checked.
                    reader.beginArray();

                    while (reader.hasNext()) {
                        reader.beginObject();

                        String type = null;
                        AnimatableValue value = null;

                        while (reader.hasNext()) {
                            switch (reader.selectName(nameValueKeys)) {
                                case 0:
                                    type = reader.nextString();
                                    break;
                                case 1:
                                    value = CommonUtils.createSecondVariant(reader, context, true);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }

                        reader.endObject();
                        // Every entry must carry n. Kind o sets the dash offset, kinds d and g add
                        // a segment and flag the context, and any other kind is dropped.
                        if (type.equals("o"))
                            dashOffset = value;
                        else if (type.equals("d") || type.equals("g")) {
                            context.isFlagged = true;
                            dashPattern.add(value);
                        }
                    }

                    reader.endArray();
                    // A lone segment is repeated so the list holds a pair; for example, [a]
                    // becomes [a, a].
                    if (dashPattern.size() == 1) {
                        dashPattern.add(dashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // When o is absent, opacity is fixed at 100 for the whole animation.
        if (opacity == null) {
            opacity = new ListIteratorFactory(Collections.singletonList(new Keyframe(Integer.valueOf(100))), 1);
        }

        return new GradientArgs(name, gradientType, colorgradient, opacity,
           startPoint, endPoint, width, capType, joinType,
           miterLimit, dashPattern, dashOffset, hidden);
    }
}
