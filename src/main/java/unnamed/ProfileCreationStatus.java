package unnamed;

/**
 * Where the create-profile screen stands in saving the new profile (CreateProfileState's
 * createProfileStatus); the screen shows its loader for the loading and pending values.
 */
public interface ProfileCreationStatus {
}
