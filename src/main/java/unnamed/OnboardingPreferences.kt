package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

/** Where the app keeps when the onboarding was completed (OnBoardingViewModel saves it). */
class OnboardingPreferences(private val dataStore: DataStore<Preferences>) {
    suspend fun saveOnboardingTime(millis: Long) {
        dataStore.edit { it[longPreferencesKey("onboarding_completed_at")] = millis }
    }
}
