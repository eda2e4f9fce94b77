/*
 * Rebuilds many unrelated Parcelable types from one Parcelable.Creator class, choosing the type by
 * an integer fixed at construction. createFromParcel reads each type's fields in the exact order
 * its writer wrote them, either inline or by handing the parcel to that type's own parcel
 * constructor. newArray returns a typed array for the same id. Ids 0 to 28 each have their own
 * case, and every other value, negative ones included, falls to the last type, so the two switches
 * must stay in step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.media.MediaDescription;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import androidx.activity.result.ActivityResult;
import androidx.car.app.serialization.Bundleable;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableShort;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.session.legacy.MediaBrowserCompat$MediaItem;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaMetadataCompat;
import androidx.media3.session.legacy.MediaSessionCompat$QueueItem;
import androidx.media3.session.legacy.MediaSessionCompat$Token;
import androidx.media3.session.legacy.ParcelableVolumeInfo;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.media3.session.legacy.RatingCompat;

import coil.memory.MemoryCache$Key;

import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.Profile;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareMediaContent;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.internal.ParcelableSparseBooleanArray;

import java.util.Objects;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the target type in both switches. It is set once and never changes, so one instance
     * serves exactly one type.
     */
    public final int classId;

    public ParcelableCreator(int i) {
        this.classId = i;
    }

    /**
     * Consumes the parcel from its current position. The caller must pass a parcel whose next data
     * was written by the matching type, since nothing here checks the id against the content.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                {
                    // Uses this class's loader so classes stored inside the bundle can be
                    // resolved. A null bundle fails the next check with a NullPointerException.
                    Bundle bundle = parcel.readBundle(ParcelableCreator.class.getClassLoader());
                    Objects.requireNonNull(bundle);
                    return new Bundleable(bundle);
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The layout is the result code, then an int presence flag. A flag of 0 yields
                    // a null Intent, and any other value means an Intent was written next, which
                    // is read with the framework creator.
                    int resultCode = parcel.readInt();
                    Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                    return new ActivityResult(resultCode, intent);
                }
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationToken(parcel);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenHeader(parcel);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CameraEffectArguments(parcel);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new CustomTabLoginMethodHandler(parcel);
            case 6:
                {
                    // A single long is the whole payload and is passed straight to the validator.
                    long point = parcel.readLong();
                    return new DateValidatorPointForward(point);
                }
            case 7:
                return new DownloadRequest(parcel);
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new GameRequestContent(parcel);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new InstagramAppLoginMethodHandler(parcel);
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new KatanaProxyLoginMethodHandler(parcel);
            case 11:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 12:
                {
                    // Reads the framework MediaDescription and converts it to the compat type. A
                    // conversion that returns null fails the requireNonNull below.
                    MediaDescriptionCompat description = MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
                    Objects.requireNonNull(description);
                    return description;
                }
            case 13:
                return new MediaMetadataCompat(parcel);
            case 14:
                return new MediaSessionCompat$QueueItem(parcel);
            case 15:
                {
                    // A null loader makes readParcelable use the default class loader. The wrapped
                    // token must be present, and both extra constructor arguments are left null.
                    Parcelable inner = parcel.readParcelable(null);
                    return new MediaSessionCompat$Token(java.util.Objects.requireNonNull(inner), null, null);
                }
            case 16:
                {
                    // The layout is the key, an entry count, then count key and value strings in
                    // turn; for example, a count of 2 reads four more strings. A null key or entry
                    // string fails the Kotlin null check, and a negative count throws
                    // IllegalArgumentException from the map constructor. LinkedHashMap keeps
                    // entries in parcel order, and a repeated key keeps its first position but
                    // takes the later value.
                    String key = parcel.readString();
                    Intrinsics.checkNotNull(key);
                    int count = parcel.readInt();
                    Map<String, String> extras = new LinkedHashMap<>(count);
                    for (int i = 0; i < count; i++) {
                        String extraKey = parcel.readString();
                        Intrinsics.checkNotNull(extraKey);
                        String extraValue = parcel.readString();
                        Intrinsics.checkNotNull(extraValue);
                        extras.put(extraKey, extraValue);
                    }
                    return new MemoryCache$Key(key, extras);
                }
            case 17:
                {
                    // This case and the next three build each observable with a zero placeholder,
                    // then give it the parcel value by writing its field directly rather than
                    // through a setter.
                    byte value = parcel.readByte();
                    ObservableByte observable = new ObservableByte((byte) 0);
                    observable.mValue = value;
                    return observable;
                }
            case 18:
                {
                    double value = parcel.readDouble();
                    ObservableDouble observable = new ObservableDouble(0);
                    observable.mValue = value;
                    return observable;
                }
            case 19:
                {
                    int value = parcel.readInt();
                    ObservableInt observable = new ObservableInt(0);
                    observable.mValue = value;
                    return observable;
                }
            case 20:
                {
                    // The short is stored as an int and narrowed, keeping the low 16 bits: 70000
                    // becomes 70000 - 65536 = 4464.
                    short value = (short) parcel.readInt();
                    ObservableShort observable = new ObservableShort((short) 0);
                    observable.mValue = value;
                    return observable;
                }
            case 21:
                {
                    // The layout is the entry count, then an int array of keys and a boolean array
                    // of values. Both arrays are preallocated to that count, so the lengths
                    // written with them must match it.
                    int size = parcel.readInt();
                    SparseBooleanArray array = new ParcelableSparseBooleanArray(size);
                    int[] keys = new int[size];
                    boolean[] values = new boolean[size];
                    parcel.readIntArray(keys);
                    parcel.readBooleanArray(values);
                    // Pairs are put one by one, so a key repeated in the parcel ends up with its
                    // last value.
                    for (int i = 0; i < size; i++) {
                        array.put(keys[i], values[i]);
                    }
                    return array;
                }
            case 22:
                {
                    // Five ints in a fixed order fill the fields directly. Reordering these reads
                    // would swap values silently, because all of them share the int type.
                    ParcelableVolumeInfo info = new ParcelableVolumeInfo();
                    info.volumeType = parcel.readInt();
                    info.controlType = parcel.readInt();
                    info.maxVolume = parcel.readInt();
                    info.currentVolume = parcel.readInt();
                    info.audioStream = parcel.readInt();
                    return info;
                }
            case 23:
                return new PlaybackStateCompat(parcel);
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new Profile(parcel);
            case 25:
                {
                    // The style comes before the float value in the parcel.
                    int ratingStyle = parcel.readInt();
                    float ratingValue = parcel.readFloat();
                    return new RatingCompat(ratingStyle, ratingValue);
                }
            case 26:
                {
                    // A single int is the entire payload.
                    int requirements = parcel.readInt();
                    return new Requirements(requirements);
                }
            case 27:
                {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The parcel constructor reads first. The effect id, arguments and textures
                    // are then assigned from the data that follows where it stopped.
                    ShareCameraEffectContent content = new ShareCameraEffectContent(parcel);
                    content.effectId = parcel.readString();
                    CameraEffectArguments.Builder argumentsBuilder = new CameraEffectArguments.Builder();
                    // Arguments are copied into a fresh builder, so the content holds a new object
                    // rather than the parceled instance. A null read leaves the builder empty,
                    // giving empty arguments instead of null.
                    CameraEffectArguments arguments = (CameraEffectArguments) parcel.readParcelable(CameraEffectArguments.class
                            .getClassLoader());
                    if (arguments != null) {
                        argumentsBuilder.params.putAll(arguments.params);
                    }
                    content.arguments = new CameraEffectArguments(argumentsBuilder);
                    CameraEffectTextures.Builder texturesBuilder = new CameraEffectTextures.Builder();
                    // Textures follow the same copy rule, so a missing texture set becomes an
                    // empty one.
                    CameraEffectTextures textures = (CameraEffectTextures) parcel.readParcelable(CameraEffectTextures.class
                            .getClassLoader());
                    if (textures != null) {
                        texturesBuilder.textures.putAll(textures.textures);
                    }
                    content.textures = new CameraEffectTextures(texturesBuilder);
                    return content;
                }
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new ShareHashtag(parcel);
            // Catches id 29 and any id outside 0 to 28.
            default:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new ShareMediaContent(parcel);
        }
    }

    /**
     * Must map each id to the same type as createFromParcel, returning an array of length i with
     * every slot null. A negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new Bundleable[i];
            case 1:
                return new ActivityResult[i];
            case 2:
                return new AuthenticationToken[i];
            case 3:
                return new AuthenticationTokenHeader[i];
            case 4:
                return new CameraEffectArguments[i];
            case 5:
                return new CustomTabLoginMethodHandler[i];
            case 6:
                return new DateValidatorPointForward[i];
            case 7:
                return new DownloadRequest[i];
            case 8:
                return new GameRequestContent[i];
            case 9:
                return new InstagramAppLoginMethodHandler[i];
            case 10:
                return new KatanaProxyLoginMethodHandler[i];
            case 11:
                return new MediaBrowserCompat$MediaItem[i];
            case 12:
                return new MediaDescriptionCompat[i];
            case 13:
                return new MediaMetadataCompat[i];
            case 14:
                return new MediaSessionCompat$QueueItem[i];
            case 15:
                return new MediaSessionCompat$Token[i];
            case 16:
                return new MemoryCache$Key[i];
            case 17:
                return new ObservableByte[i];
            case 18:
                return new ObservableDouble[i];
            case 19:
                return new ObservableInt[i];
            case 20:
                return new ObservableShort[i];
            // Id 21 gives the subclass array type, matching the object built above.
            case 21:
                return new ParcelableSparseBooleanArray[i];
            case 22:
                return new ParcelableVolumeInfo[i];
            case 23:
                return new PlaybackStateCompat[i];
            case 24:
                return new Profile[i];
            case 25:
                return new RatingCompat[i];
            case 26:
                return new Requirements[i];
            case 27:
                return new ShareCameraEffectContent[i];
            case 28:
                return new ShareHashtag[i];
            default:
                return new ShareMediaContent[i];
        }
    }
}
