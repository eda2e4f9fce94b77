/*
 * Declares the app's Preferences DataStores as Context extension properties, each stored in a file
 * named by its string. The delegate builds its store lazily on first access and then reuses it, so
 * every caller of a property shares that one instance.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// The app's preference stores, one file each, made once per process from the application context.

val Context.marketsPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("markets_preferences")
/**
 * Each name must stay unique. DataStore rejects two active stores on the same file, and renaming
 * one opens a new, empty file rather than the saved data.
 */
val Context.userPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("user_preferences")
val Context.readerPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("reader_preferences")
val Context.playerPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("player_preferences")
val Context.appPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("app_preferences")
val Context.profilePreferencesDataStore: DataStore<Preferences> by preferencesDataStore("profile_preferences")
val Context.libraryPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("library_preferences")
val Context.audioPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("audio_preferences")
val Context.onboardingPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("onboarding_preferences")
val Context.productPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("product_preferences")
val Context.feedbackPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("feedback_preferences")
/**
 * Keep new stores top-level like these. A delegate declared inside a class would give each
 * instance its own store on the same file.
 */
val Context.categoryPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("category_preferences")
