package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel

/**
 * Loading the home card only resets the model; nothing is fetched here.
 */
suspend fun homeCardLoad(model: HomeCardViewModel) {
        model.reset()
    }
