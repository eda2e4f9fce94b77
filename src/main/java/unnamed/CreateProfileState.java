/*
 * Holds the state of profile creation: two flags, a list of steps and a creation status, with
 * value equality and a copy helper. The constructor rejects null steps or status through
 * Intrinsics.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CreateProfileState {
    public final ProfileCreationStatus createProfileStatus;
    public final boolean forceDarkMode;
    public final boolean isKidsProfile;
    public final List steps;


    public CreateProfileState(boolean isKidsProfile, boolean forceDarkMode, List steps, ProfileCreationStatus createProfileStatus) {
        super();

        Intrinsics.checkNotNullParameter(steps, "steps");
        Intrinsics.checkNotNullParameter(createProfileStatus, "createProfileStatus");

        this.isKidsProfile = isKidsProfile;
        this.forceDarkMode = forceDarkMode;
        this.steps = steps;
        this.createProfileStatus = createProfileStatus;
    }


    /**
     * Builds a new state that always takes the given status and keeps both flags; bit 4 of n means
     * keep the old steps and ignore newSteps. Example: copy(s, null, status, 4) keeps s.steps,
     * while copy(s, null, status, 0) throws at the null check.
     */
    public static CreateProfileState copy(CreateProfileState createProfileState, List newSteps, ProfileCreationStatus createProfileStatus, int n) {
        List steps = newSteps;
        if ((n & 4) != 0) {

            steps = createProfileState.steps;
        }

        Intrinsics.checkNotNullParameter(steps, "steps");


        return new CreateProfileState(createProfileState.isKidsProfile, createProfileState.forceDarkMode, steps, createProfileStatus);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CreateProfileState)) {
            return false;
        }

        CreateProfileState createProfileState = (CreateProfileState) other;

        if (this.isKidsProfile == createProfileState.isKidsProfile) {

            if (this.forceDarkMode == createProfileState.forceDarkMode) {
                if (Intrinsics.areEqual(this.steps, createProfileState.steps)) {
                    if (Intrinsics.areEqual(this.createProfileStatus, createProfileState.createProfileStatus)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    @Override
    public int hashCode() {
        int i2;

        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // hashes as a boxed Boolean would.
        int i = 1231;

        if (this.isKidsProfile) {
            i2 = i;
        } else {
            i2 = 1237;
        }

        int i3 = i2 * 31;

        if (this.forceDarkMode) {
            i = 1231;
        } else {
            i = 1237;
        }

        // Folds the flags as (kids*31 + dark)*31, then mixes in steps through HashHelper.addHash
        // and adds the status hash last, using the same four fields that equals compares.
        return this.createProfileStatus.hashCode() + HashHelper.addHash((i3 + i) * 31, 31, this.steps);
    }


    @Override
    public String toString() {
        return "CreateProfileState(isKidsProfile=" + this.isKidsProfile + ", forceDarkMode=" + this.forceDarkMode + ", steps=" + this.steps + ", createProfileStatus=" + this.createProfileStatus + ")";
    }
}
