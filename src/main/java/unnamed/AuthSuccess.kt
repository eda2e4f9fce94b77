package unnamed

/** A result's success case as the profile view models check it (`is AuthSuccess -> result.data`). */
typealias AuthSuccess = ResultWrapper.Success<*>

/** A result's failure case as the profile view models check it (`is AuthFailure -> result.error`). */
typealias AuthFailure = ErrorResult
