/*
 * Packs many zero-argument callbacks into one Function0: the id chosen at construction picks a
 * branch of invoke, and target holds the single object that branch works on, cast to the type it
 * expects. Some branches only forward, such as handing a fragment back as a view-model store owner
 * or reporting an activity fully drawn. Larger ones decode a bitmap with sampling, scaling and
 * EXIF flip or rotation, decode a GIF into a movie drawable, copy renderer options by reflection,
 * and collect or resolve member names. Any throwable from a branch, checked or not, leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mirarel.nextory.features.common.inappmessaging.InAppBottomSheetDialogFragment;
import com.mirarel.nextory.feedback.FeedbackDialogFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke; any value not matched by cases 0 to 28 runs the default
     * branch.
     */
    public final int id;
    /**
     * Only object a branch reads; its expected type depends on id, so a mismatched pair fails with
     * ClassCastException on the first cast.
     */
    public final Object target;

    public ProviderLambda(Object obj, int i) {
        // Arity zero matches Function0, since invoke takes no arguments.
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Wrapping the whole switch lets branches throw checked exceptions, such as the stored
        // source errors in case 4 or reflective access errors in case 10, from an invoke that
        // declares none.
        try {
            switch (this.id) {
                case 0: {
                    f2 typeConstructor = (f2) this.target;
                    // Wraps whatever f2.f returns in a new d2 on each call.
                    return new d2(typeConstructor.f());
                }
                // Runs the task for its side effect; this provider always answers false.
                case 1:
                    ((SwitchingTask) this.target).invoke();
                    return Boolean.FALSE;
                case 2: {
                    Map map = (Map) this.target;
                    // Sums one term per entry, so the result does not depend on the map's
                    // iteration order.
                    int i = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        int valueHash;
                        // Array values are hashed by content rather than identity, so two
                        // equal-content arrays give the same term.
                        if (value instanceof boolean[]) {
                            valueHash = Arrays.hashCode((boolean[]) value);
                        } else if (value instanceof char[]) {
                            valueHash = Arrays.hashCode((char[]) value);
                        } else if (value instanceof byte[]) {
                            valueHash = Arrays.hashCode((byte[]) value);
                        } else if (value instanceof short[]) {
                            valueHash = Arrays.hashCode((short[]) value);
                        } else if (value instanceof int[]) {
                            valueHash = Arrays.hashCode((int[]) value);
                        } else if (value instanceof float[]) {
                            valueHash = Arrays.hashCode((float[]) value);
                        } else if (value instanceof long[]) {
                            valueHash = Arrays.hashCode((long[]) value);
                        } else if (value instanceof double[]) {
                            valueHash = Arrays.hashCode((double[]) value);
                        } else if (value instanceof Object[]) {
                            valueHash = Arrays.hashCode((Object[]) value);
                        } else {
                            // A null value reaches this call and throws NullPointerException,
                            // which leaves invoke through the outer catch.
                            valueHash = value.hashCode();
                        }
                        // Multiplication binds first, so each term is (127 * key hash) XOR value
                        // hash; a key hash of 1 with a value hash of 3 gives 127 ^ 3 = 124.
                        i += valueHash ^ key.hashCode() * 127;
                    }
                    return Integer.valueOf(i);
                }
                case 3:
                    // Reads the current value held in Jm's F and casts it to Jk1.
                    return (Jk1) ((Jm) this.target).F.getValue();
                case 4: {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    YF decoder = (YF) this.target;
                    Sk1 imageSource = decoder.a;
                    eP rawSource = imageSource.source();
                    // Wrapping the raw source lets read failures be recorded in field b instead of
                    // only surfacing through BitmapFactory, which is why b is checked after each
                    // pass.
                    SF exceptionCatchingSource = new SF(rawSource, 1);
                    UZ2 bufferedSource = cj.g(exceptionCatchingSource);
                    // First pass only reads the bounds and the MIME type.
                    options.inJustDecodeBounds = true;
                    // Each pass reads from a peek of the buffered source, so the bounds and EXIF
                    // passes leave the bytes in place for the final decode.
                    UZ2 boundsPeek = bufferedSource.peek();
                    BitmapFactory.decodeStream(new WO(boundsPeek, 1), null, options);
                    // A stored read error is rethrown here so a broken stream is not mistaken for
                    // an image with no bounds.
                    Exception boundsException = exceptionCatchingSource.b;
                    if (boundsException != null) {
                        throw boundsException;
                    }
                    // Cleared now so the final decode allocates pixels instead of repeating the
                    // bounds-only pass.
                    options.inJustDecodeBounds = false;
                    Paint paint = GN0.a;
                    String outMimeType = options.outMimeType;
                    Set exifMimeTypes = IN0.a;
                    sN0 exifData;
                    readExif: {
                        skipExif: {
                            // EXIF is read always under RESPECT_ALL, never under IGNORE, and under
                            // RESPECT_PERFORMANCE only when the MIME type from the bounds pass is
                            // in IN0.a; a null MIME type skips it.
                            switch (decoder.d) {
                                case RESPECT_PERFORMANCE:
                                    if (outMimeType != null && IN0.a.contains(outMimeType)) {
                                        break;
                                    }
                                    break skipExif;
                                case IGNORE:
                                    break skipExif;
                                case RESPECT_ALL:
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            boolean exifFlag = zN0.o;
                            UZ2 exifPeek = bufferedSource.peek();
                            WO exifStream = new WO(exifPeek, 1);
                            BN0 exifInput = new BN0(exifStream, 1);
                            zN0 exif = new zN0(exifInput);
                            int orientation = exif.c();
                            // Orientation codes 2, 4, 5 and 7 set the flipped flag; the rotation
                            // angle comes separately from exif.l.
                            boolean isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            int rotation = exif.l();
                            exifData = new sN0(isFlipped, rotation);
                            break readExif;
                        }
                        // Skipped EXIF falls back to the shared sN0.d value, so no flip or
                        // rotation is applied later unless that value carries one.
                        exifData = sN0.d;
                    }
                    // The EXIF pass reads through the same wrapped source, so its failures are
                    // checked the same way as the bounds pass.
                    Exception exifException = exceptionCatchingSource.b;
                    if (exifException != null) {
                        throw exifException;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    Sr2 decodeOptions = decoder.b;
                    if (sdkInt >= 26) {
                        decodeOptions.getClass();
                    }
                    options.inPremultiplied = decodeOptions.g;
                    int rotationDegrees = exifData.b;
                    Bitmap.Config config = decodeOptions.b;
                    boolean flipped = exifData.a;
                    // When a flip or rotation will be drawn later and the requested config is null
                    // or passes Vl3.X, the decode uses ARGB_8888 instead.
                    if ((flipped || rotationDegrees > 0) && (config == null || Vl3.X(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG data carries no alpha, so with decodeOptions.f set an ARGB_8888 request
                    // drops to RGB_565.
                    if (decodeOptions.f && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // On API 26 and above the bounds pass fills outConfig, so a source already in
                    // RGBA_F16 keeps that config unless HARDWARE was chosen.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    Qk1 metadata = imageSource.b();
                    boolean isResource = metadata instanceof w73;
                    Context context = decodeOptions.a;
                    os3 size = decodeOptions.c;
                    boolean sampled;
                    // A resource decoded at the original size scales by density like normal
                    // resource loading: from the resource's density to the display's, with no
                    // subsampling.
                    if (isResource && Intrinsics.areEqual(size, os3.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((w73) metadata).c;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                        sampled = false;
                    } else {
                        int outWidth = options.outWidth;
                        int outHeight;
                        // Both bounds must be positive for the ratio math; otherwise the else
                        // branch decodes at full size without scaling.
                        if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                            int srcWidth;
                            // For 90 or 270 degrees width and height swap, so the ratios compare
                            // against the upright image; outWidth 3000 and outHeight 4000 rotated
                            // 90 give srcWidth 4000 and srcHeight 3000.
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                srcWidth = outWidth;
                            } else {
                                srcWidth = outHeight;
                            }
                            int srcHeight = outWidth;
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                srcHeight = outHeight;
                            }
                            os3 originalSize = os3.c;
                            boolean isOriginal = Intrinsics.areEqual(size, originalSize);
                            ke3 scale = decodeOptions.d;
                            int dstWidth;
                            // Original size keeps the source dimensions; otherwise each target
                            // side comes from t.d with the scale mode.
                            if (isOriginal) {
                                dstWidth = srcWidth;
                            } else {
                                dstWidth = t.d(size.a, scale);
                            }
                            int dstHeight;
                            if (Intrinsics.areEqual(size, originalSize)) {
                                dstHeight = srcHeight;
                            } else {
                                dstHeight = t.d(size.b, scale);
                            }
                            // highestOneBit rounds each integer ratio down to a power of two; 4000
                            // / 1000 gives 4, and 3000 / 1000 gives 3, rounded to 2.
                            int widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
                            int heightRatio = Integer.highestOneBit(srcHeight / dstHeight);
                            int[] scaleMapping = Bo0.$SwitchMap$unnamed$ke3;
                            int sampleSize;
                            // Mapping entry 1 takes the smaller power-of-two ratio and entry 2 the
                            // larger; with ratios 4 and 2 that is 2 or 4.
                            switch (scaleMapping[scale.ordinal()]) {
                                case 1:
                                    sampleSize = Math.min(widthRatio, heightRatio);
                                    break;
                                case 2:
                                    sampleSize = Math.max(widthRatio, heightRatio);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // A target larger than the source makes a ratio 0, so the sample size
                            // is clamped to at least 1.
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            options.inSampleSize = sampleSize;
                            double sampleSizeValue = sampleSize;
                            // Factors compare the target with the size after subsampling; 4000 by
                            // 3000 sampled by 2 toward 1000 by 1000 gives 0.5 and about 0.667.
                            double widthFactor = dstWidth / (srcWidth / sampleSizeValue);
                            double heightFactor = dstHeight / (srcHeight / sampleSizeValue);
                            double scaleFactor;
                            // The mapping is inverted here: entry 1 now takes the larger factor
                            // and entry 2 the smaller, so 0.5 and 0.667 yield 0.667 or 0.5.
                            switch (scaleMapping[scale.ordinal()]) {
                                case 1:
                                    scaleFactor = Math.max(widthFactor, heightFactor);
                                    break;
                                case 2:
                                    scaleFactor = Math.min(widthFactor, heightFactor);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // With decodeOptions.e set, the decode may shrink but never enlarge
                            // past the subsampled size.
                            if (decodeOptions.e && scaleFactor > 1.0) {
                                scaleFactor = 1.0;
                            }
                            boolean unscaled = scaleFactor == 1.0;
                            options.inScaled = !unscaled;
                            if (!unscaled) {
                                // BitmapFactory scales by inTargetDensity divided by inDensity;
                                // pinning the larger side at Integer.MAX_VALUE keeps the ratio
                                // precise, so a factor of 2.0 pairs AX1.a(MAX_VALUE / 2) with
                                // MAX_VALUE.
                                if (scaleFactor > 1.0) {
                                    options.inDensity = AX1.a(Integer.MAX_VALUE / scaleFactor);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = AX1.a(Integer.MAX_VALUE * scaleFactor);
                                }
                            }
                            sampled = false;
                        } else {
                            // Unknown bounds leave the image unsampled and unscaled.
                            options.inSampleSize = 1;
                            sampled = false;
                            options.inScaled = false;
                        }
                    }
                    Bitmap bitmap;
                    // On any failure xw1.j receives the source and the throwable before it
                    // propagates; on success the source is closed on the next line.
                    try {
                        bitmap = BitmapFactory.decodeStream(new WO(bufferedSource, 1), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            xw1.j(bufferedSource, e);
                        }
                    }
                    bufferedSource.close();
                    // BitmapFactory can return without passing a stream error on, so the stored
                    // error from the final read takes priority over the null check below.
                    Exception decodeException = exceptionCatchingSource.b;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap is tagged with the display density so drawing it does not rescale
                    // it again.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    // The flip mirrors across the vertical center line and the rotation turns
                    // about the center; both run only when EXIF asked for them.
                    if (flipped || rotationDegrees > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0F;
                        float centerY = bitmap.getHeight() / 2.0F;
                        if (flipped) {
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees, centerX, centerY);
                        }
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        RectF bounds = new RectF(0.0F, 0.0F, width, height);
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        // mapRect gives the transformed bounds; a 100 by 50 bitmap rotated 90
                        // about (50, 25) spans x 25 to 75 and y -25 to 75, so it is shifted by
                        // (-25, 25) back to the origin.
                        if (left != 0.0F || bounds.top != 0.0F) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap transformed;
                        // Quarter turns swap the output sides, so that 100 by 50 source is drawn
                        // into a 50 by 100 bitmap; a missing config falls back to ARGB_8888.
                        if (rotationDegrees == 90 || rotationDegrees == 270) {
                            int bitmapHeight = bitmap.getHeight();
                            int bitmapWidth = bitmap.getWidth();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            Intrinsics.checkNotNullExpressionValue(transformed, "createBitmap(width, height, config)");
                        } else {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            Intrinsics.checkNotNullExpressionValue(transformed, "createBitmap(width, height, config)");
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, GN0.a);
                        // The source bitmap is recycled once drawn, so only the transformed bitmap
                        // is handed on.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    // Reported as sampled whenever BitmapFactory subsampled or density-scaled the
                    // image, since sampled itself is false on every path.
                    boolean isSampled = options.inSampleSize > 1 || options.inScaled ? true : sampled;
                    return new zo0(drawable, isSampled);
                }
                case 5: {
                    iP annotationDescriptor = (iP) this.target;
                    // Passes field b to a.i and returns S of that result.
                    return annotationDescriptor.a.i(annotationDescriptor.b).S();
                }
                case 6: {
                    // Returns the BQ3's type, failing fast if b returned null.
                    SA1 type = ((BQ3) this.target).b();
                    Intrinsics.checkNotNullExpressionValue(type, "this@createCapturedIfNeeded.type");
                    return type;
                }
                // Tells the activity it is fully drawn and returns the shared eS3.a unit value.
                case 7:
                    ((ComponentActivity) this.target).reportFullyDrawn();
                    return eS3.a;
                case 8: {
                    // Completes the Xj callback with a credential-unsupported error instead of a
                    // result.
                    GetCredentialUnsupportedException exception = new GetCredentialUnsupportedException("Your device doesn't support credential manager");
                    ((Xj) this.target).a(exception);
                    return eS3.a;
                }
                case 9:
                    // Boxes the target's isInvalid answer.
                    return Boolean.valueOf(((pm0) this.target).isInvalid());
                case 10: {
                    // Builds a new ju0 from a reflective copy of the current renderer's options,
                    // leaving the original options untouched.
                    ju0 renderer = (ju0) this.target;
                    renderer.getClass();
                    ou0 rendererOptions = renderer.d;
                    rendererOptions.getClass();
                    ou0 copy = new ou0();
                    Field[] declaredFields = ou0.class.getDeclaredFields();
                    Intrinsics.checkNotNullExpressionValue(declaredFields, "this::class.java.declaredFields");
                    for (Field field : declaredFields) {
                        // Bit 8 is the static modifier, so only instance fields are copied.
                        if ((field.getModifiers() & 8) == 0) {
                            field.setAccessible(true);
                            Object fieldValue = field.get(rendererOptions);
                            // Fields not holding an Hm2 keep the values a fresh ou0 starts with.
                            Hm2 property = fieldValue instanceof Hm2 ? (Hm2) fieldValue : null;
                            if (property != null) {
                                String name = field.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "field.name");
                                MA3.r(name, "is", false);
                                zx1 ownerClass = n33.a.b(ou0.class);
                                String propertyName = field.getName();
                                // The getter name is "get" plus the field name with its first
                                // letter upper-cased, so a field foo becomes getFoo.
                                StringBuilder sb = new StringBuilder("get");
                                String capitalizedName = field.getName();
                                Intrinsics.checkNotNullExpressionValue(capitalizedName, "field.name");
                                if (capitalizedName.length() > 0) {
                                    char upperCase = Character.toUpperCase(capitalizedName.charAt(0));
                                    String substring = capitalizedName.substring(1);
                                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                                    capitalizedName = upperCase + substring;
                                }
                                sb.append(capitalizedName);
                                String getterName = sb.toString();
                                // Each Hm2 field of the copy gets a new nu0 seeded with the
                                // property's current value and bound to the copy.
                                field.set(copy, new nu0(property.getValue(rendererOptions, new uQ2(ownerClass, propertyName, getterName)), copy));
                            }
                        }
                    }
                    // The copy's f set is combined through hn3.g with Qx3.p and Qx3.q, then handed
                    // to k.
                    copy.k(hn3.g(copy.f(), R30.i(new E11[]{Qx3.p, Qx3.q})));
                    // Flag a is set on the copy only after every field has been copied.
                    copy.a = true;
                    return new ju0(copy);
                }
                case 11: {
                    // Collects names from supertype members that are cr3 or mQ2 instances, plus
                    // every function and property name in the class proto; the HashSet drops
                    // duplicates.
                    tS memberScope = (tS) this.target;
                    memberScope.getClass();
                    HashSet names = new HashSet<>();
                    Ku0 classDescriptor = (Ku0) memberScope.e;
                    Iterator supertypeIterator = classDescriptor.F.c().iterator();
                    while (supertypeIterator.hasNext()) {
                        for (ho0 member : (Collection<ho0>) Hm1.B(((SA1) supertypeIterator.next()).r1(), null, 3)) {
                            if (!(member instanceof cr3) && !(member instanceof mQ2)) {
                                continue;
                            }
                            names.add(member.getName_2());
                        }
                    }
                    HQ2 classProto = classDescriptor.e;
                    Iterable functions = classProto.I;
                    Intrinsics.checkNotNullExpressionValue(functions, "classProto.functionList");
                    Iterator functionIterator = functions.iterator();
                    zu0 context;
                    // context is assigned before the hasNext test, so it is set even when the
                    // function list is empty and can serve the property loop that follows.
                    while (true) {
                        boolean hasNext = functionIterator.hasNext();
                        context = classDescriptor.D;
                        if (!hasNext) {
                            break;
                        }
                        WQ2 function = (WQ2) functionIterator.next();
                        // Names come from the class proto as indexes resolved through Di.r against
                        // context.b.
                        names.add(Di.r(context.b, function.f));
                    }
                    Iterable properties = classProto.J;
                    Intrinsics.checkNotNullExpressionValue(properties, "classProto.propertyList");
                    for (eR2 property : (Iterable<eR2>) properties) {
                        names.add(Di.r(context.b, property.f));
                    }
                    // Both arguments to hn3.g are the same set of collected names.
                    return hn3.g(names, names);
                }
                case 12: {
                    Uu0 memberScope = (Uu0) this.target;
                    // A null from n stops the combination and the provider returns null.
                    Set nonDeclaredNames = memberScope.n();
                    if (nonDeclaredNames == null) {
                        return null;
                    }
                    // Joins m, the key set of c.c and the names from n through nested hn3.g calls.
                    return hn3.g(hn3.g(memberScope.m(), (Iterable) memberScope.c.c.keySet()), (Iterable) nonDeclaredNames);
                }
                case 13: {
                    // Keeps map keys whose b.e().d() holds and that are not in S00.c, then returns
                    // each kept key's i value in map order.
                    Iterable iterable = (Iterable) ((LinkedHashMap) ((tP) this.target).x.e).keySet();
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        X00 classId = (X00) next;
                        if (classId.b.e().d() && !S00.c.contains(classId)) {
                            arrayList.add(next);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(S30.p(arrayList, 10));
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        arrayList2.add(((X00) it3.next()).i());
                    }
                    return arrayList2;
                }
                case 14: {
                    Zu0 memberScope = (Zu0) this.target;
                    // Passes D and context.b to the f call on context.a.e and returns that through
                    // b40.C0.
                    zu0 context = memberScope.C;
                    return b40.C0(context.a.e.f(memberScope.D, context.b));
                }
                // Cases 15, 17 and 23 return their fragment itself as the owner.
                case 15:
                    return (ReaderPaywallFragment) this.target;
                case 16:
                    // Cases 16, 18 and 24 call another provider of this class and cast its result,
                    // so an owner provider can be chained behind another.
                    return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
                case 17:
                    return (FeedbackDialogFragment) this.target;
                case 18:
                    return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
                case 19: {
                    // Removes the file's absolute path from XS0.c while holding XS0.d, so the
                    // removal does not interleave with other code synchronized on the same object.
                    Object lock = XS0.d;
                    File file = (File) this.target;
                    synchronized (lock) {
                        XS0.c.remove(file.getAbsolutePath());
                    }
                    return eS3.a;
                }
                case 20:
                    // Supplies the fragment's default creation extras for a view-model factory.
                    return ((Fragment) this.target).getDefaultViewModelCreationExtras();
                case 21: {
                    X51 gifDecoder = (X51) this.target;
                    Sk1 imageSource = gifDecoder.b;
                    eP source = imageSource.source();
                    // With flag d set, the source is first wrapped in i31 and buffered again
                    // before decoding.
                    if (gifDecoder.d) {
                        Object frameDelayInit = i31.b;
                        source = cj.g(new i31(source));
                    }
                    Movie movie;
                    try {
                        // On failure xw1.j receives the source and the throwable before it
                        // propagates; on success the source is closed right after.
                        movie = Movie.decodeStream(source.q0());
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            xw1.j(source, e);
                        }
                    }
                    source.close();
                    // A null movie or one with no width or height is treated as a failed decode.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    boolean isOpaque = movie.isOpaque();
                    Sr2 decodeOptions = gifDecoder.c;
                    Bitmap.Config config;
                    // An opaque movie with decodeOptions.f set uses RGB_565; otherwise the
                    // requested config applies, with HARDWARE on API 26 and above swapped for
                    // ARGB_8888.
                    if (isOpaque && decodeOptions.f) {
                        config = Bitmap.Config.RGB_565;
                    } else {
                        Bitmap.Config requestedConfig = decodeOptions.b;
                        config = Build.VERSION.SDK_INT >= 26 && requestedConfig == Bitmap.Config.HARDWARE
                                ? Bitmap.Config.ARGB_8888 : decodeOptions.b;
                    }
                    ke3 scale = decodeOptions.d;
                    cb2 movieDrawable = new cb2(movie, config, scale);
                    Gw2 parameters = decodeOptions.j;
                    if (parameters.a.get("coil#repeat_count") != null) {
                        throw new ClassCastException();
                    }
                    // With none of the checked parameters set, the drawable gets repeat count -1,
                    // no animated transformation and XA2.UNCHANGED, then is redrawn.
                    movieDrawable.I = -1;
                    if (parameters.a.get("coil#animation_start_callback") != null) {
                        throw new ClassCastException();
                    }
                    if (parameters.a.get("coil#animation_end_callback") != null) {
                        throw new ClassCastException();
                    }
                    if (parameters.a.get("coil#animated_transformation") != null) {
                        throw new ClassCastException();
                    }
                    movieDrawable.J = null;
                    movieDrawable.K = XA2.UNCHANGED;
                    movieDrawable.L = false;
                    movieDrawable.invalidateSelf();
                    // An animated drawable is never reported as sampled.
                    return new zo0(movieDrawable, false);
                }
                case 22: {
                    // Gathers supertype members that are sT, groups them by name and then by
                    // whether they are u41, lets Ys2.e resolve each group against the declared
                    // members into arrayList3, and appends the results to the declared list.
                    M61 memberScope = (M61) this.target;
                    List declaredMembers = memberScope.h();
                    ArrayList arrayList3 = new ArrayList(3);
                    Collection supertypes = memberScope.b.Y0().c();
                    Intrinsics.checkNotNullExpressionValue(supertypes, "containingClass.typeConstructor.supertypes");
                    Iterable iterable2 = (Iterable) supertypes;
                    ArrayList arrayList4 = new ArrayList();
                    for (SA1 supertype : (Iterable<SA1>) iterable2) {
                        X30.u(arrayList4, (Iterable) Hm1.B(supertype.r1(), null, 3));
                    }
                    ArrayList arrayList5 = new ArrayList();
                    for (Object next2 : arrayList4) {
                        if (next2 instanceof sT) {
                            arrayList5.add(next2);
                        }
                    }
                    // LinkedHashMap keeps groups in the order names first appear across
                    // supertypes, so resolution runs in that order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object next3 : arrayList5) {
                        Yc2 memberName = ((sT) next3).getName_2();
                        Object group = linkedHashMap.get(memberName);
                        if (group == null) {
                            group = new ArrayList();
                            linkedHashMap.put(memberName, group);
                        }
                        ((List) group).add(next3);
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        Yc2 name = (Yc2) entry2.getKey();
                        Iterable iterable3 = (List) entry2.getValue();
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        for (Object next4 : iterable3) {
                            // Splits each name's members into u41 and non-u41 groups; a name with
                            // both kinds is resolved twice.
                            Boolean isFunction = (sT) next4 instanceof u41;
                            Object kindGroup = linkedHashMap2.get(isFunction);
                            if (kindGroup == null) {
                                kindGroup = new ArrayList();
                                linkedHashMap2.put(isFunction, kindGroup);
                            }
                            ((List) kindGroup).add(next4);
                        }
                        for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                            boolean booleanValue = (Boolean) entry3.getKey();
                            List iterable4 = (List) entry3.getValue();
                            Ys2 resolver = Ys2.e;
                            Collection candidates;
                            // Only u41 groups are matched against same-named declared members;
                            // every such member is cast to u41, so each must be one.
                            if (booleanValue) {
                                ArrayList matching = new ArrayList();
                                candidates = matching;
                                Iterator iterator = declaredMembers.iterator();
                                while (iterator.hasNext()) {
                                    Object candidate = iterator.next();
                                    if (Intrinsics.areEqual(((io0) (u41) candidate).getName_2(), name)) {
                                        matching.add(candidate);
                                    }
                                }
                            } else {
                                candidates = LG0.a;
                            }
                            // The sink collects resolved members into arrayList3 for the final
                            // result.
                            L61 sink = new L61(arrayList3, memberScope);
                            resolver.h(name, iterable4, candidates, memberScope.b, sink);
                        }
                    }
                    // Declared members come first, followed by the resolved ones after jK0.n.
                    return b40.l0(declaredMembers, jK0.n(arrayList3));
                }
                case 23:
                    return (InAppBottomSheetDialogFragment) this.target;
                case 24:
                    return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
                case 25:
                    ((vq1) this.target).getClass();
                    throw null;
                case 26: {
                    // Looks up the enum argument's name in It1.b; a match becomes an rJ0 of class
                    // Qx3.v and the mapped entry, wrapped under key Gt1.c.
                    Object targetMapper = It1.a;
                    Et1 argument = ((Yt1) this.target).d;
                    T23 enumArgument = null;
                    if (argument instanceof T23) {
                        enumArgument = (T23) argument;
                    }
                    rJ0 enumValue;
                    PA1 mapped;
                    if (enumArgument != null && (mapped = (PA1) ((Map) It1.b).get(Yc2.e(enumArgument.b.name()).b())) != null) {
                        X00 classId = X00.j(Qx3.v);
                        Yc2 entryName = Yc2.e(mapped.name());
                        enumValue = new rJ0(classId, entryName);
                    } else {
                        enumValue = null;
                    }
                    Object result = null;
                    if (enumValue != null) {
                        Yc2 key = Gt1.c;
                        result = gW1.b(new iw2(key, enumValue));
                    }
                    // A non-T23 argument or an unmapped name yields MG0.a instead of null.
                    return result == null ? MG0.a : result;
                }
                case 27: {
                    // H23 arguments map their a value and T23 arguments their Q30.c form through
                    // It1.a; any other argument leaves cl null.
                    Et1 argument = ((au1) this.target).d;
                    Cl cl;
                    if (argument instanceof H23) {
                        Object targetMapper = It1.a;
                        cl = It1.a(((H23) argument).a());
                    } else if (argument instanceof T23) {
                        Object targetMapper = It1.a;
                        cl = It1.a(Q30.c(argument));
                    } else {
                        cl = null;
                    }
                    Object result = null;
                    if (cl != null) {
                        Yc2 key = Gt1.b;
                        result = gW1.b(new iw2(key, cl));
                    }
                    // A null cl yields MG0.a instead of a keyed result under Gt1.b.
                    return result == null ? MG0.a : result;
                }
                case 28: {
                    // Output starts with a's description, then "under-migration:" plus b's
                    // description when b is set, then one "@key:description" string per entry of
                    // c.
                    fL1 descriptions = Q30.b();
                    ew1 settings = (ew1) this.target;
                    descriptions.add(settings.a.getDescription());
                    v53 migrationLevel = settings.b;
                    if (migrationLevel != null) {
                        descriptions.add("under-migration:" + migrationLevel.getDescription());
                    }
                    for (Map.Entry entry4 : (Set<Map.Entry>) settings.c.entrySet()) {
                        descriptions.add("@" + entry4.getKey() + ":" + ((v53) entry4.getValue()).getDescription());
                    }
                    // The collected list passes through Q30.a before becoming a String array.
                    return (String[]) Q30.a(descriptions).toArray(new String[0]);
                }
                default: {
                    // Runs the stored settings computation once and clears it, so a second call
                    // finds f null and throws AssertionError.
                    nw1 builtIns = (nw1) this.target;
                    mw1 settingsComputation = builtIns.f;
                    if (settingsComputation != null) {
                        kw1 settings = (kw1) settingsComputation.invoke();
                        builtIns.f = null;
                        return settings;
                    }
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
            }
        } catch (Throwable thrown) {
            // Declared to return so the call can sit after throw; sneakyThrow always throws the
            // original throwable itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so no runtime check occurs and a checked throwable passes
        // through as is.
        throw (T) thrown;
    }
}
