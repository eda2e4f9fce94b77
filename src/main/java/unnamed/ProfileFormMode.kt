package unnamed

/** The create-profile screen's status before any save is started (CreateProfileState's first createProfileStatus). */
enum class ProfileFormMode : ProfileCreationStatus {
    CREATE,
}
