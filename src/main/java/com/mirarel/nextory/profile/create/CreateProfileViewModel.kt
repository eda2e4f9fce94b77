package com.mirarel.nextory.profile.create

import com.slack.eithernet.ApiResult
import com.mirarel.nextory.network.profile.CreateProfileBody
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.models.profile.ProfileFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DatabaseHolder
import unnamed.ProfileStateRepository
import unnamed.ProfileRepository2
import unnamed.AuthFailure
import unnamed.AuthSuccess
import unnamed.AvatarRepository
import unnamed.CreateProfileRoute
import unnamed.CreateProfileState
import unnamed.ProfileFormMode
import unnamed.LoginSuccess
import unnamed.ProfileCreatedAndSelected
import unnamed.SuccessResult2
import unnamed.ErrorResult
import unnamed.ResultUnwrapper
import unnamed.toResultWrapper

class CreateProfileViewModel(
    savedState: SavedStateHandle,
    val profileRepository: ProfileRepository2,
    val profileStore: ProfileStateRepository,
    val profileUseCase: DatabaseHolder,
    val avatarSource: AvatarRepository
) : ViewModel() {

    var isLoaded: Boolean = false

    val profileFilter: ProfileFilter
    val isEditing: Boolean

    /**
     * This block must stay above formState, because Kotlin runs property initializers and init
     * blocks in source order and formState reads profileFilter.
     */
    init {
        val profileRoute = savedState.toRoute<CreateProfileRoute>()
        profileFilter = profileRoute.profileFilter
        isEditing = profileRoute.selectProfileWhenCreated
    }

    val nameState = MutableStateFlow("")
    val errorState = MutableStateFlow<String?>(null)

    /**
     * Only KIDS is restricted, while both KIDS and TEENAGERS show the age field. Every other
     * filter gets neither.
     */
    val formState = MutableStateFlow(
        CreateProfileState(
            profileFilter == ProfileFilter.KIDS,
            profileFilter == ProfileFilter.KIDS || profileFilter == ProfileFilter.TEENAGERS,
            emptyList<Any?>(),
            ProfileFormMode.CREATE,
        )
    )

    /**
     * The default name is filled in asynchronously, so nameState holds "" until loadName returns.
     */
    init {
        viewModelScope.launch {
            val name = when (val result = loadName()) {
                // When the lookup fails, the name falls back to the filter name plus " profile",
                // for example "KIDS profile".
                null -> { "${profileFilter.name} profile" }
                else -> { "${"${profileFilter.name} profile"} (${result + 1})" }
            }
            nameState.update { name }
        }
    }

    // Returns the count the default name is numbered from, or null when the request fails
    suspend fun loadName(): Int? {
        // A failure is collapsed to null, so callers cannot tell an error apart from a missing
        // value.
        return when (val result = profileRepository.saveProfiles()) {
            is AuthFailure -> null
            is AuthSuccess -> result.data as Int?
        }
    }

    /** The avatar picked, sent as the new profile's colour index */
    val avatarState = MutableStateFlow(0)

    fun updateAvatar(id: Int) {
        avatarState.value = id
    }

    /**
     * What the route hands its graph once the profile is created (CreateProfileRunner's ends): with
     * selectProfileWhenCreated the new profile selected, else its login link (the auto-login link)
     */
    var createdResult: Any = Unit

    /** Creates the profile (name, avatar, filter), reloads the account's profiles and ends the screen; a failure goes to errorState */
    fun createProfile() {
        // As the first commit's CreateProfileRunner: a run under way (isLoaded) is not started again; a failed POST or switch
        // ends it (isLoaded false), a missing login link does not, and the step that failed shows its error
        if (isLoaded) return
        // As CreateProfileRunner.kt:12-15: a blank name ends the run before any request
        if (nameState.value.isBlank()) return
        isLoaded = true
        viewModelScope.launch {
            val result = profileRepository.profileApi.createProfile(CreateProfileBody(nameState.value.trim(), avatarState.value, profileFilter.name))
            if (result !is ApiResult.Success) { isLoaded = false; errorState.value = ResultUnwrapper.errorMessage(result.toResultWrapper()).orEmpty(); return@launch }
            profileRepository.refreshActiveProfile()
            val switched = if (isEditing) profileUseCase.switchProfile(result.value.id, "Settings - Add profile") else null
            createdResult = if (isEditing) ProfileCreatedAndSelected.takeIf { switched is SuccessResult2<*> } ?: Unit
                else (profileRepository.profileApi.fetchAutoLoginLink() as? ApiResult.Success)?.value?.autoLoginLink?.let(::LoginSuccess) ?: Unit
            if (createdResult == Unit) { isLoaded = !isEditing; errorState.value = if (isEditing) (switched as? ErrorResult)?.error?.message.orEmpty() else "Could not fetch login link"; return@launch }
            onNameChange()
        }
    }

    fun errorDialogDismissed() {
        errorState.value = null
    }

    // CreateProfileRoute's pages and callbacks: the pages follow the name, the avatar
    // and the avatars read; a failed save shows as the error status
    init {
        viewModelScope.launch {
            val avatars = (avatarSource.getAvatars() as? unnamed.ResultWrapper.Success)?.value.orEmpty()
            kotlinx.coroutines.flow.combine(nameState, avatarState, errorState) { name, avatar, error ->
                val pages = listOfNotNull(unnamed.AddProfilePage(name), unnamed.AvatarPage(avatars, avatar),
                    unnamed.YoungAdultInfoPage.takeIf { profileFilter == ProfileFilter.TEENAGERS })
                CreateProfileState.copy(formState.value, pages, error?.let { unnamed.ProfileCreationError(it) } ?: ProfileFormMode.CREATE, 0)
            }.collect { formState.value = it }
        }
    }

    /** The name typed. */
    fun onBack(name: Any) { nameState.value = name as String }

    /** The avatar picked (its id). */
    fun onCancel(avatar: Any) = updateAvatar((avatar as Number).toInt())

    /** The profile is created: the screen is done. */
    fun onNameChange() = formState.update { CreateProfileState.copy(it, null, unnamed.CreateProfileUiResult.Success, 4) }

    fun onAudiobookLevelChange() = errorDialogDismissed()
}
