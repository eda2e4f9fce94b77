/*
 * Turns errors into dialog text for profile operations. getErrorMessage returns a string resource
 * chosen by ProfileException subtype, and the exception's own message for SelectProfileException.
 * It returns the ErrorMessageResolver2 text for the no-connection, active-profile-not-found and
 * missing-cache cases, and for any error that isn't a ProfileException. getErrorTitle gives a
 * dedicated title only to SelectNonExistentProfileException and defers to the superclass
 * otherwise. Both methods throw NoWhenBranchMatchedException for a ProfileException subtype they
 * don't list.
 */
package unnamed;

import android.content.Context;

import com.mirarel.nextory.R;
import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException;
import com.mirarel.nextory.models.profile.CreateProfileFailureException;
import com.mirarel.nextory.models.profile.CreateProfileNoConnectionException;
import com.mirarel.nextory.models.profile.DeleteProfileFailureException;
import com.mirarel.nextory.models.profile.MissingProfileInCacheException;
import com.mirarel.nextory.models.profile.ProfileException;
import com.mirarel.nextory.models.profile.SelectNonExistentProfileException;
import com.mirarel.nextory.models.profile.SelectProfileException;
import com.mirarel.nextory.models.profile.SelectProfileNoConnectionException;
import com.mirarel.nextory.models.profile.UpdateProfileFailureException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileErrorMessages extends ErrorMessageResolver2 {
  public ProfileErrorMessages(Context context) {
    super(context);
  }

  @Override
  public final String getErrorMessage(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "error");
    if (error instanceof ProfileException) {
      ProfileException profileError = (ProfileException) error;
      // Branches are tested top to bottom. SelectNonExistentProfileException comes before
      // SelectProfileException, so if one extends the other, the more specific text wins.
      if (profileError instanceof CreateProfileFailureException) {
        String string =
                this.context.getString(R.string.settings_profile_create_error_body);
        // Throws if getString returned null, so these branches never hand back null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
      } else if (profileError instanceof UpdateProfileFailureException) {
        String string =
                this.context.getString(R.string.settings_profile_edit_error_body);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
      } else if (profileError instanceof DeleteProfileFailureException) {
        String string =
                this.context.getString(R.string.settings_profile_remove_error_body);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
      } else if (profileError instanceof SelectNonExistentProfileException) {
        String string =
                this.context.getString(
                        R.string.login_cache_problem_deleted_profile_still_visible_dialogue_body);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
      } else if (profileError instanceof SelectProfileException) {
        // This casts the same error again. A null message falls back to the superclass text rather
        // than being returned as null.
        String message = ((SelectProfileException) error).getMessage();
        if (message == null) {
          return super.getErrorMessage(error);
        }
        return message;
      } else if (!(profileError instanceof SelectProfileNoConnectionException) && !(profileError instanceof CreateProfileNoConnectionException) && !(profileError instanceof ActiveProfileNotFoundException) && !(profileError instanceof MissingProfileInCacheException)) {
        throw new NoWhenBranchMatchedException();
      } else {
        return super.getErrorMessage(error);
      }
    } else {
      return super.getErrorMessage(error);
    }
  }

  @Override
  public final String getErrorTitle(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "error");
    if (error instanceof ProfileException) {
      ProfileException profileError = (ProfileException) error;
      // These eight types get the superclass title. Unlike getErrorMessage, this method tests
      // SelectProfileException before SelectNonExistentProfileException, so the order matters if
      // one extends the other.
      if (!(profileError instanceof CreateProfileFailureException) && !(profileError instanceof UpdateProfileFailureException) && !(profileError instanceof MissingProfileInCacheException) && !(profileError instanceof ActiveProfileNotFoundException) && !(profileError instanceof CreateProfileNoConnectionException) && !(profileError instanceof SelectProfileException) && !(profileError instanceof DeleteProfileFailureException) && !(profileError instanceof SelectProfileNoConnectionException)) {
        // Any unlisted profile subtype throws rather than falling back.
        if (!(profileError instanceof SelectNonExistentProfileException)) {
          throw new NoWhenBranchMatchedException();
        }
        String string =
                this.context.getString(
                        R.string.login_cache_problem_deleted_profile_still_visible_dialogue_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
      }
      return super.getErrorTitle(error);
    }
    return super.getErrorTitle(error);
  }
}
