/*
 * Runs one submit of the profile form in model: after the name check it resolves a profile for the
 * current account, may update its level, then either shows a login link or adds the profile,
 * reporting outcomes through the error field of formState.
 */
package unnamed

import com.mirarel.nextory.profile.create.CreateProfileViewModel
import kotlinx.coroutines.flow.update

class CreateProfileRunner(
  private val model: CreateProfileViewModel
) {
  suspend fun run() {
    // A blank name ends the run here with FormError.Empty and no repository call; whitespace alone
    // counts as blank.
    if (model.nameState.value.isBlank()) {
      model.isLoaded = false
      model.formState.update { form -> form.copy(error = FormError.Empty) }
      return
    }

    // Without a current account the run stops with no error set.
    val account = model.profileStore.currentAccount() ?: return
    // Only the search uses the trimmed name, so " Ann " is sent as "Ann".
    val name = model.nameState.value.trim()
    when (val profileResult = model.profileRepository.searchProfiles(account.accountId, name, model.profileFilter)) {
      is ErrorResult -> {
        model.isLoaded = false
        model.formState.update { form ->
          form.copy(error = FormError.Failure(profileResult.error))
        }
      }

      is SuccessResult2 -> {
        // When errorState is null the level update is skipped.
        val ageId = model.errorState.value
        if (ageId != null) {
          model.profileRepository.updateProfileLevel(profileResult.value, ageId)
        }

        // This path never calls addProfile and leaves isLoaded as it was.
        if (!model.isEditing) {
          val loginLink = model.loadName()
          val error = if (loginLink != null) {
            FormError.Link(loginLink)
          } else {
            FormError.Failure(IllegalStateException("Could not fetch login link"))
          }
          model.formState.update { it.copy(error = error) }
          return
        }

        when (val result = model.profileUseCase.addProfile(profileResult.value, "Settings - Add profile")) {
          is ErrorResult -> {
            model.isLoaded = false
            model.formState.update { form ->
              form.copy(error = FormError.Failure(result.error))
            }
          }

          is SuccessResult2 -> {
            model.formState.update { form -> form.copy(error = FormError.Unknown) }
          }
        }
      }
    }
  }
}
