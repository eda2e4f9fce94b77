/*
 * Runs a coroutine body that asks the view model's repository to fetch data for the profile and
 * the selected index, or returns ResultSuccess(AuthFailure.INSTANCE) when no index is selected.
 * label records where to resume: the first pass starts the fetch, and a resume at label 1 returns
 * its result.
 */
package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlin.ResultKt
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class OnBoardingFetchAction(val viewModel: OnBoardingViewModel, val params: Profile, continuation: Continuation<*>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    // Resume point of the state machine: 0 = not started, 1 = waiting for the repository call
    var label: Int = 0

    /**
     * Builds a new instance with the same view model and profile, so each start has its own label.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return OnBoardingFetchAction(viewModel, params, completion)
    }

    public override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as Continuation<*>) as OnBoardingFetchAction).invokeSuspend(AuthFailure.INSTANCE)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var obj = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val vm = viewModel
            val selectedIndex = vm.selectedIndex
            if (selectedIndex == null) return ResultSuccess(AuthFailure.INSTANCE)
            val profileId = params.profileId
            // Set before the call so a resume after suspension takes the label 1 branch.
            label = 1
            obj = vm.repository.fetch(profileId, selectedIndex, this)
            // Anything other than the suspend marker means the fetch finished at once, so its
            // value is returned directly.
            if (obj === suspended) return suspended
        }
        return obj
    }
}
