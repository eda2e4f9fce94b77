/*
 * One Parcelable.Creator shared by many parcelable classes: the int given to the constructor
 * picks, in both createFromParcel and newArray, which class is rebuilt or which array type is
 * made. Each createFromParcel branch either hands the whole Parcel to that class's constructor or
 * reads the fields itself, in a fixed order that must mirror how the object was written. Values 0
 * to 28 each map to one class, and any other value, negatives included, falls to the default
 * branch. The Kotlin Intrinsics checks on some branches make a null parcel fail at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableParcelable;
import androidx.media3.common.DrmInitData;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.AuthenticationTokenClaims;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginMethodHandler;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.AppGroupCreationContent;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.internal.ParcelableSparseIntArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

// Shared Parcelable.Creator; type selects which parcelable class is created.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set at construction. Both switches must keep the same numbering so that newArray's element
     * type matches what createFromParcel returns.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // The wrapped value is read with this class's class loader, so its class must be
                // reachable from that loader.
                Parcelable parcelable = parcel.readParcelable(ParcelCreator.class.getClassLoader());
                ObservableParcelable observableParcelable = new ObservableParcelable(0);
                observableParcelable.a = parcelable;
                return observableParcelable;
            }
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AppGroupCreationContent(parcel);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenClaims(parcel);
            case 3: {
                // x, C, D, E and K are given defaults first, though each of them is read again
                // from the parcel below.
                BadgeState$State state = new BadgeState$State(0);
                state.x = 255;
                state.C = -2;
                state.D = -2;
                state.E = -2;
                state.K = Boolean.TRUE;
                // Fields are read in the exact order they must have been written; the boxed
                // Integer values come from readSerializable and may be null.
                state.a = parcel.readInt();
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.r = (Integer) parcel.readSerializable();
                state.x = parcel.readInt();
                state.y = parcel.readString();
                state.C = parcel.readInt();
                state.D = parcel.readInt();
                state.E = parcel.readInt();
                state.G = parcel.readString();
                state.H = parcel.readString();
                state.I = parcel.readInt();
                state.J = (Integer) parcel.readSerializable();
                state.L = (Integer) parcel.readSerializable();
                state.M = (Integer) parcel.readSerializable();
                state.N = (Integer) parcel.readSerializable();
                state.O = (Integer) parcel.readSerializable();
                state.P = (Integer) parcel.readSerializable();
                state.Q = (Integer) parcel.readSerializable();
                state.T = (Integer) parcel.readSerializable();
                state.R = (Integer) parcel.readSerializable();
                state.S = (Integer) parcel.readSerializable();
                state.K = (Boolean) parcel.readSerializable();
                // Each cast fails with ClassCastException if the stored serializable has a
                // different type.
                state.F = (Locale) parcel.readSerializable();
                state.U = (Boolean) parcel.readSerializable();
                return state;
            }
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CameraEffectTextures(parcel);
            case 5: {
                // A single long is the only state read for this case.
                long readLong = parcel.readLong();
                return new DateValidatorPointBackward(readLong);
            }
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new DeviceAuthMethodHandler(parcel);
            case 7:
                // All parsing for this case is left to the DrmInitData constructor.
                return new DrmInitData(parcel);
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new GetTokenLoginMethodHandler(parcel);
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender must be present, because checkNotNull throws otherwise, while
                // the Intent may be null; two ints follow it.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable);
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                LoginClient loginClient = new LoginClient();
                // b is set to -1 before the handlers are read and is replaced by the stored int
                // once they are done.
                loginClient.b = -1;
                Parcelable[] readParcelableArray = parcel.readParcelableArray(LoginMethodHandler.class.getClassLoader());
                // A missing array is treated as empty, which gives a client with no handlers.
                if (readParcelableArray == null) {
                    readParcelableArray = new Parcelable[0];
                }
                ArrayList arrayList = new ArrayList();
                int length = readParcelableArray.length;
                int i = 0;
                while (i < length) {
                    Parcelable parcelable = readParcelableArray[i];
                    LoginMethodHandler handler;
                    // Entries that are not LoginMethodHandler are dropped, and each kept handler
                    // gets loginClient assigned to its b field before it is collected.
                    if (parcelable instanceof LoginMethodHandler) {
                        handler = (LoginMethodHandler) parcelable;
                    } else {
                        handler = null;
                    }
                    if (handler != null) {
                        handler.b = loginClient;
                    }
                    if (handler != null) {
                        arrayList.add(handler);
                    }
                    i++;
                }
                // The array is sized to the kept handlers only; for example, three stored entries
                // of which one is some other Parcelable give length 2.
                loginClient.a = (LoginMethodHandler[]) arrayList.toArray(new LoginMethodHandler[0]);
                loginClient.b = parcel.readInt();
                // The Request is read with its own class's loader and may be null.
                loginClient.g_2 = (LoginClient.Request) parcel.readParcelable(LoginClient.Request.class.getClassLoader());
                // Each map is read through TextFieldDefaults2.readHashMap and, when non-null,
                // passed through MapFactory.copyOf; a null map stays null.
                HashMap readHashMap = TextFieldDefaults2.readHashMap(parcel);
                loginClient.r = readHashMap != null ? MapFactory.copyOf(readHashMap) : null;
                HashMap readHashMap2 = TextFieldDefaults2.readHashMap(parcel);
                loginClient.x = readHashMap2 != null ? MapFactory.copyOf(readHashMap2) : null;
                return loginClient;
            }
            case 11:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 12:
                // The platform MediaDescription is read with its own CREATOR and then handed to
                // MediaDescriptionCompat.a.
                return MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(parcel));
            case 13:
                return new MediaMetadataCompat(parcel);
            case 14:
                return new MediaSessionCompat$QueueItem(parcel);
            case 15: {
                // readParcelable gets a null class loader here, so the default loader resolves the
                // inner parcelable.
                Parcelable parcelable = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(parcelable, null);
            }
            case 16: {
                ObservableBoolean observableBoolean = new ObservableBoolean(0);
                // Only the int 1 reads as true; 0, 2 or any other value reads as false.
                observableBoolean.a = parcel.readInt() == 1;
                return observableBoolean;
            }
            case 17: {
                ObservableChar observableChar = new ObservableChar(0);
                // The int is narrowed to char and keeps only its low 16 bits: 65 gives 'A', and so
                // does 0x10041.
                observableChar.a = (char) parcel.readInt();
                return observableChar;
            }
            case 18: {
                ObservableFloat observableFloat = new ObservableFloat(0);
                observableFloat.a = parcel.readFloat();
                return observableFloat;
            }
            case 19: {
                ObservableLong observableLong = new ObservableLong(0);
                observableLong.a = parcel.readLong();
                return observableLong;
            }
            case 20:
                return new ParcelImpl(parcel);
            case 21: {
                // The layout is a count, then all keys, then all values, paired by index. For
                // example, count 2 with keys {3, 7} and values {1, 2} gives 3 to 1 and 7 to 2.
                // Both arrays are sized from the count, so the stored arrays must have that same
                // length.
                int readInt = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt);
                int[] iArr = new int[readInt];
                int[] iArr2 = new int[readInt];
                parcel.readIntArray(iArr);
                parcel.readIntArray(iArr2);
                int i2 = 0;
                while (i2 < readInt) {
                    parcelableSparseIntArray.put(iArr[i2], iArr2[i2]);
                    i2++;
                }
                return parcelableSparseIntArray;
            }
            case 22: {
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The five ints are assigned in the order a, c, d, e, b, so the writer must emit
                // them in that order.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            }
            case 23:
                return new PlaybackStateCompat(parcel);
            case 24: {
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                // readValue keeps nulls, so either b or c can come back null.
                rangeDateSelector.b = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.c = (Long) parcel.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            }
            case 25:
                // An int and then a float are passed straight to the RatingCompat constructor in
                // that order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 26:
                return new ResultReceiver(parcel);
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ShareFeedContent(parcel);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new ShareLinkContent(parcel);
            default:
                // Any type not matched above, negative values included, lands here, just as it
                // does in newArray.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ShareMessengerURLActionButton(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ObservableParcelable[i];
            case 1:
                return new AppGroupCreationContent[i];
            case 2:
                return new AuthenticationTokenClaims[i];
            case 3:
                return new BadgeState$State[i];
            case 4:
                return new CameraEffectTextures[i];
            case 5:
                return new DateValidatorPointBackward[i];
            case 6:
                return new DeviceAuthMethodHandler[i];
            case 7:
                return new DrmInitData[i];
            case 8:
                return new GetTokenLoginMethodHandler[i];
            case 9:
                return new IntentSenderRequest[i];
            case 10:
                return new LoginClient[i];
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
                return new ObservableBoolean[i];
            case 17:
                return new ObservableChar[i];
            case 18:
                return new ObservableFloat[i];
            case 19:
                return new ObservableLong[i];
            case 20:
                return new ParcelImpl[i];
            case 21:
                return new ParcelableSparseIntArray[i];
            case 22:
                return new ParcelableVolumeInfo[i];
            case 23:
                return new PlaybackStateCompat[i];
            case 24:
                return new RangeDateSelector[i];
            case 25:
                return new RatingCompat[i];
            case 26:
                return new ResultReceiver[i];
            case 27:
                return new ShareFeedContent[i];
            case 28:
                return new ShareLinkContent[i];
            default:
                return new ShareMessengerURLActionButton[i];
        }
    }
}
