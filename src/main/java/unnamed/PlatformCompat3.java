/*
 * Static wrappers over newer platform calls: reading a credential result or exception out of an
 * Intent's extras, per-device fling velocity limits, axis velocity, predictive back event fields
 * and TextView line height with a unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.credentials.Credential;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.window.BackEvent;

import androidx.credentials.exceptions.GetCredentialException;

public abstract class PlatformCompat3 {
    public static GetCredentialException extractCredentialException(Intent intent) {
        // Returns null when the intent carries no exception extra; otherwise rebuilds it as the
        // androidx GetCredentialException from its message and type through
        // UriHelper.createException.
        android.credentials.GetCredentialException getCredentialException = intent.getSerializableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", android.credentials.GetCredentialException.class);
        if (getCredentialException == null) {
            return null;
        }
        String type = getCredentialException.getType();
        // A null type throws NullPointerException here rather than reaching the conversion.
        Intrinsics.checkNotNullExpressionValue(type, "ex.type");
        return UriHelper.createException(getCredentialException.getMessage(), type);
    }

    public static CredentialResult extractCredentialResponse(Intent intent) {
        // Returns null when the response extra is absent; otherwise the credential's type and data
        // bundle are converted by CharacterPictureSpec.fromData and wrapped in a CredentialResult.
        GetCredentialResponse getCredentialResponse = (GetCredentialResponse) intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", GetCredentialResponse.class);
        if (getCredentialResponse == null) {
            return null;
        }
        Credential credential = getCredentialResponse.getCredential();
        Intrinsics.checkNotNullExpressionValue(credential, "response.credential");
        String type = credential.getType();
        Intrinsics.checkNotNullExpressionValue(type, "credential.type");
        Bundle data = credential.getData();
        Intrinsics.checkNotNullExpressionValue(data, "credential.data");
        return new CredentialResult(CharacterPictureSpec.fromData(data, type));
    }

    /**
     * Reports the velocity the tracker last computed for the given MotionEvent axis, so
     * computeCurrentVelocity must run first.
     */
    public static float axisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    /**
     * These limits are scaled for the display and depend on the input device id, the motion axis
     * and the input source.
     */
    public static int maxFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int minFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }

    public static float backEventProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    /**
     * i is a TypedValue complex unit and f the line height in that unit.
     */
    public static void applyLineHeight(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }

    public static int backEventSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public static float backEventTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public static float backEventTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
