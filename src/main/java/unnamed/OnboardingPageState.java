package unnamed;

/** A page of the onboarding pager that can show an error (TeenageCategoriesState). */
public interface OnboardingPageState {
    ErrorDetails getError();
}
