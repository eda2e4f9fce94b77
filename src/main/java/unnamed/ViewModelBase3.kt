package unnamed

import android.util.ArrayMap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope

import java.util.Collections

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * Subclasses choose a constructor, and that choice fixes what store and events hold, so
 * each member casts them to the type its constructor set.
 */
abstract class ViewModelBase3<UiState> : ViewModel {

    // In the dispatcher form the state lives in the holder, which is read here unless a subclass
    // keeps its own.
    open val mutableState: MutableStateFlow<UiState>
        get() = (store as ViewModelBase2Holder).stateFlow as MutableStateFlow<UiState>
    abstract fun createInitialState(): UiState
    // Null: the screen is not tracked.
    open val screenName: String? get() = null

    // Collects the view model's one-time events of the given type while the owner's scope is alive
    fun <T : Any> launchInLifecycle(
        lifecycleOwner: LifecycleOwner,
        type: KClass<T>,
        dispatcher: CoroutineContext = EmptyCoroutineContext,
        channel: ((Any?) -> Any?)? = null,
        callback: ((T) -> Unit)? = null,
    ) {
        // Each event goes to the optional channel first and then to the callback, and either may
        // be null.
        val actionHolder: (T) -> Unit = { event ->
            channel?.invoke(event)
            callback?.invoke(event)
        }
        lifecycleOwner.lifecycleScope.launch {
            withContext(dispatcher) {
                eventFlow.collect {
                    // Only events of the requested type are passed on, and all other events are
                    // skipped.
                    if (type.isInstance(it)) {
                        actionHolder(it as T)
                    }
                }
            }
        }
    }

    // Collects the selected part of the state (dispatcher form) while the owner is at least
    // started; a value is passed on only when it differs from the one before.
    fun <A> launchInLifecycle(
        lifecycleOwner: LifecycleOwner,
        selector: (UiState) -> A,
        onEach: suspend (A) -> Unit,
    ): Job = lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (events as StateFlow<UiState>).map { selector(it) }.distinctUntilChanged().collect { onEach(it) }
        }
    }

    @JvmField
    val store: Any

    @JvmField
    val events: Any

    @JvmField
    val eventFlow: Flow<Any?>

    /**
     * Here store is the tracker and events is a rendezvous channel, so the send in sendEffect
     * suspends until a collector receives the effect.
     */
    constructor(screenTracker: NotificationManager2) : super() {
        this.store = screenTracker
        // The channel is read through receiveAsFlow, so each event reaches only one collector even
        // when several are active.
        val channel = Channel<Any?>()
        this.events = channel
        this.eventFlow = channel.receiveAsFlow()
    }

    constructor(dispatcher: CoroutineDispatcher) : super() {
        // createInitialState is an open call made before the subclass has initialized its own
        // fields.
        val initialState = createInitialState()
        val vm = viewModelScope + dispatcher
        val viewModelBase2Holder = ViewModelBase2Holder()
        viewModelBase2Holder.stateFlow = MutableStateFlow<Any?>(initialState)
        viewModelBase2Holder.eventFlowForce = viewModelBase2Holder.stateFlow.asStateFlow()
        // Both channels are unlimited, so trySend in sendEvent fails only once a channel is
        // closed, never because it is full.
        viewModelBase2Holder.eventChannel = Channel(Channel.UNLIMITED)
        viewModelBase2Holder.actionChannel = Channel(Channel.UNLIMITED)

        // The select loop runs in viewModelScope with the given dispatcher, so it stops when the
        // view model is cleared.
        vm.launch {
            ChannelSelectLoop(viewModelBase2Holder)
        }
        this.store = viewModelBase2Holder
        // Here events is a read-only view of the holder's state flow, which is why the screen
        // collects it as a StateFlow.
        this.events = viewModelBase2Holder.eventFlowForce as StateFlow<*>
        viewModelBase2Holder.deliveredValues = Collections.synchronizedMap(ArrayMap<Any, Any?>())
        // This form sends no one-off effects.
        this.eventFlow = emptyFlow()
    }

    open fun trackScreen() {
        val screenName = this.screenName
        if (screenName != null) {
            // This cast holds only for view models built with the tracker constructor.
            val screenTracker2 = (store as NotificationManager2)
            screenTracker2.trackScreen(null, screenName, true)
        }
    }

    open fun sendEffect(action: Any?) {
        // The effect is taken at once on the caller's thread, and only the send is deferred to
        // viewModelScope.
        viewModelScope.launch {
            (events as Channel<Any?>).send(action)
        }
    }

    open fun updateState(block: UiState.() -> UiState) {
        // update retries the block when another writer changes the state at the same time, so the
        // block must not have side effects.
        mutableState.update {
            block(it)
        }
    }

    open fun sendEvent(channelEvent: (Any?) -> Any?): Any {
        return (store as ViewModelBase2Holder).eventChannel.trySend(channelEvent)
    }

    fun MutableStateFlow<UiState>.toStateFlow(): StateFlow<UiState> {
        return stateIn(
            scope = viewModelScope,
            started = SharingPolicies.sharingPolicy,
            initialValue = createInitialState()
        )
    }
}
