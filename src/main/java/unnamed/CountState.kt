package unnamed

/** The unread inbox count (the app's inbox-count flow, SwitchingProvider 74; ApplicationLifecycleObserver refreshes it). */
data class CountState(val count: Int)
