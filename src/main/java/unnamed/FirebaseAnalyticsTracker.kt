package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

/** One analytics target of AnalyticsEventLogger: events and user properties go to Firebase. */
class FirebaseAnalyticsTracker(val firebaseAnalytics: FirebaseAnalytics)
