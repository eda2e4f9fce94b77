/*
 * Runs one of twenty numbered jobs (types 0 to 19) or a default job, chosen by the integer type
 * given at construction, with target and payload cast to whatever that branch expects. Many
 * branches hand the payload to a listener or sink reached through target. Others cancel a slow
 * future, resume a coroutine from a finished future, start or park a call, apply a name-resolution
 * result to a channel and its load balancer, or expire an IPC request. Type 13 makes the object a
 * worker that drains a SequentialExecutor's queue, keeping the running task in payload so toString
 * can report it. A type paired with arguments of the wrong classes fails with a cast exception
 * when run.
 */
package unnamed

import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.cloudmessaging.zzt
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.measurement.internal.zzr
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest
import java.util.IdentityHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level
import kotlinx.coroutines.CancellableContinuation
import com.google.android.gms.wearable.MessageEvent

/**
 * type picks the branch of run(). target and payload are untyped and are reinterpreted in each
 * branch. payload is var because the type-13 worker reassigns it to the task it is running.
 */
class TaskRunnable5(val type: Int, val target: Any?, var payload: Any?) : Runnable {

    // Same fields as the primary constructor, with payload passed first; the flag only selects this overload.
    constructor(
            type: Int,
            payload: Any?,
            swapped: Boolean,
            target: Any?,
    ) : this(type, target, payload)

    /**
     * Builds a type-13 worker for the given executor. payload starts null and later holds
     * whichever queued task is running.
     */
    constructor(executor: SequentialExecutor) : this(13, executor, null)

    override fun run() {
        // Each branch ends in return, so one call runs exactly one job. Any type outside 0 to 19
        // falls to the else branch.
        when (type){
        18->{
            val service = target as MeasurementServiceImpl
            MeasurementServiceImpl.measurementOf(service).e()
            val measurement = MeasurementServiceImpl.measurementOf(service)
            measurement.I1().t2()
            measurement.f()
            val parcel = payload as zzr
            Preconditions2.checkNotEmpty(parcel.a)
            measurement.a0(parcel)
            return
        }
        17->{
            // Here target is the IBinder, which may be null, and payload is the
            // MessengerIpcClient; see onServiceConnected.
            onServiceConnected()
            return
        }
        16 ->{
            val future = payload as Future<*>
            // Only a future that is still pending is cancelled. cancel(true) may interrupt the
            // thread running it, and the optional target runnable runs only in that case.
            if (!future.isDone && !future.isCancelled) {
                future.cancel(true)
                zze.zzl("BillingClient","Async task is taking too long, cancel it!")
                val onTimeout = target as Runnable?
                if (onTimeout != null) {
                    onTimeout.run()
                }
            }

            return
        }
        15->{
            val future: Future<*> = payload as ListenableFutureResult
            @Suppress("UNCHECKED_CAST")
            val continuation = target as CancellableContinuation<Any?>
            // Bridges the future into the suspended coroutine held as target: a cancelled future
            // cancels the continuation, otherwise the continuation resumes with the value from
            // FutureUtils.getUninterruptibly.
            if (future.isCancelled) {
                continuation.cancel()
            }
            else {
                try {
                    continuation.resumeWith(Result.success(FutureUtils.getUninterruptibly(future)))
                } catch (e: ExecutionException) {
                    // The ExecutionException is unwrapped, so the coroutine fails with the task's
                    // own exception rather than the wrapper.
                    continuation.resumeWith(Result.failure(e.cause!!))
                }
            }

            return
        }
        14 ->{
            // target is the task and payload its SerialExecutor2; see runAndRelease.
            this.runAndRelease()
            return
        }
        13 ->{
            try{
                // Only an Error escapes drainQueue, because it logs RuntimeExceptions itself.
                // Resetting state to IDLE under the queue lock before rethrowing keeps the
                // executor from staying RUNNING. If it stayed RUNNING, every later worker would
                // return at once without draining.
                this.drainQueue()
            }catch (error: Error){
                synchronized((this.target as SequentialExecutor).queue){
                    (this.target as SequentialExecutor).state = WorkerState.IDLE
                }
                throw error
            }

            return
        }
        12 ->{
            ((target as ActivityComponent).bridge as ServiceBridge).messageSink.post(
                payload as Callback4
            )
            return
        }
        11 ->{
            ((target as ActivityComponent).bridge as ServiceBridge).messageSink.dispatch(payload as MessageEvent)
            return
        }
        10 -> {
            (payload as TaskRunner3).run()
            val handle = target as TaskHandle
            handle.owner.channel.executor.execute(IndexedRunnable(handle, 13))
            return
        }
        9-> {
            val ref = target as AtomicChannelRef
            val current = ref.selectorRef.get()
            val pendingMarker = ManagedChannelCore.PENDING_CONFIG
            val call = payload as TaskHandle
            // This is an identity check: while the selector reference still holds the
            // PENDING_CONFIG marker, the call is parked instead of started.
            if (current === pendingMarker) {
                val channel = ref.channel
                // The set is created lazily, and pendingCallsMarker is reported in use only at
                // creation, not on every add. LinkedHashSet keeps parked calls in insertion order
                // and ignores a duplicate add.
                if (channel.pendingCalls == null) {
                    channel.pendingCalls = LinkedHashSet()
                    channel.inUseAggregator.updateInUse(channel.pendingCallsMarker, true)
                }

                channel.pendingCalls!!.add(call)
            } else {
                call.start()
            }

            return
        }
        8 ->{
            val wrapper = target as ChannelWrapper
            val channel = wrapper.channel
            // A result is applied only while the wrapper's resolver is still the channel's current
            // one. A result from a replaced resolver skips everything and reaches the return with
            // no effect.
            if (channel.nameResolver === wrapper.resolver) {
                val resolved = payload as ResolvedAddresses2
                val addresses = resolved.addresses
                channel.channelLogger.logFormatted(LogLevel.DEBUG, "Resolved address: {0}, config={1}", addresses, resolved.attributes)
                val resolvedChannel = wrapper.channel
                // The INFO line is written only on a change into SUCCESS, so repeated successful
                // resolutions log only at DEBUG.
                if (resolvedChannel.lastResolutionState !== ResolutionResult.SUCCESS) {
                    resolvedChannel.channelLogger.logFormatted(LogLevel.INFO, "Address resolved: {0}", addresses)
                    wrapper.channel.lastResolutionState = ResolutionResult.SUCCESS
                }

                val configOrError = resolved.serviceConfig
                val resultListener = resolved.attributes.data.get(RetryingResolver.LISTENER_KEY) as ResultListener?
                val configSelector = resolved.attributes.data.get(ConfigSelector.KEY) as ConfigSelector?
                val rawConfig = configOrError?.config
                // serviceConfig ends up as the resolver's parsed config, EMPTY_SERVICE_CONFIG, or
                // the last applied config, depending on the branches below.
                var serviceConfig: ParsedServiceConfig? = if (rawConfig != null) rawConfig as ParsedServiceConfig else null
                val error = configOrError?.error
                val currentChannel = wrapper.channel
                // With lookup disabled, any config or selector from the resolver is ignored, and
                // the empty config's selector is installed instead.
                if (!currentChannel.lookUpServiceConfig) {
                    if (serviceConfig != null) {
                        currentChannel.channelLogger.log(LogLevel.INFO, "Service config from name resolver discarded by channel settings")
                    }
                    serviceConfig = ManagedChannelCore.EMPTY_SERVICE_CONFIG
                    if (configSelector != null) {
                        wrapper.channel.channelLogger.log(LogLevel.INFO, "Config selector from name resolver discarded by channel settings")
                    }
                    wrapper.channel.configSelector.update(serviceConfig.toSelector())
                } else {
                    if (serviceConfig != null) {
                        // A config selector from the resolver takes precedence and is installed.
                        // The method configs in the parsed config are not used, and this is logged
                        // when their selector is non-null.
                        if (configSelector != null) {
                            currentChannel.configSelector.update(configSelector)
                            if (serviceConfig.toSelector() != null) {
                                wrapper.channel.channelLogger.log(
                                        LogLevel.DEBUG,
                                        "Method configs in service config will be discarded due to presence ofconfig-selector"
                                )
                            }
                        } else {
                            currentChannel.configSelector.update(serviceConfig.toSelector())
                        }
                    } else if (error != null) {
                        // An error comes with no usable config. If no config has ever been
                        // applied, the error goes to the wrapper and processing stops here.
                        // Otherwise the last applied config is kept and processing continues.
                        if (!currentChannel.serviceConfigUpdated) {
                            currentChannel.channelLogger.log(
                                    LogLevel.INFO,
                                    "Fallback to error due to invalid first service config without default config"
                            )
                            wrapper.onError(error)
                            // This follows the same retry rule as after the balancer update below,
                            // but returns immediately afterwards.
                            if (resultListener != null) {
                                val ok = error.isOk()
                                val retrying = resultListener.resolver
                                if (ok) {
                                    val scheduler = retrying.retryScheduler
                                    val executor = scheduler.executor
                                    executor.checkInContext()
                                    executor.execute(TaskRunnable3(scheduler, 5))
                                    return
                                }
                                retrying.retryScheduler.schedule(ResolverTask(retrying, 28))
                            }
                            return
                        }
                        serviceConfig = currentChannel.lastServiceConfig
                    } else {
                        // With neither a config nor an error, the channel falls back to the empty
                        // config and clears the selector.
                        serviceConfig = ManagedChannelCore.EMPTY_SERVICE_CONFIG
                        currentChannel.configSelector.update(null)
                    }

                    // Only a config that differs from the last one by equals is stored and has its
                    // retry policy installed. For example, a re-resolve yielding an equal config
                    // changes neither.
                    if (!serviceConfig!!.equals(wrapper.channel.lastServiceConfig)) {
                        wrapper.channel.channelLogger.logFormatted(
                                LogLevel.INFO,
                                "Service config changed{0}",
                                if (serviceConfig === ManagedChannelCore.EMPTY_SERVICE_CONFIG) " to empty" else ""
                        )
                        val updatedChannel = wrapper.channel
                        updatedChannel.lastServiceConfig = serviceConfig
                        updatedChannel.retryPolicyHolder.policy = serviceConfig.retryPolicy
                    }

                    try {
                        // Marks that a config has been applied. From then on, a later error in the
                        // branch above keeps lastServiceConfig instead of being reported.
                        wrapper.channel.serviceConfigUpdated = true
                    } catch (e: RuntimeException) {
                        ManagedChannelCore.logger.log(
                                Level.WARNING,
                                "[" + wrapper.channel.logId + "] Unexpected exception from parsing service config",
                                e
                        )
                    }
                }

                val attributes = resolved.attributes
                // Addresses reach the load balancer only when the wrapper's helper is the
                // channel's current lbHelper. Otherwise the resultListener is not notified either.
                if (wrapper.helper === wrapper.channel.lbHelper) {
                    val builder = AttributesBuilder(attributes)
                    // ConfigSelector.KEY is removed from the base attributes, through a copied
                    // IdentityHashMap that keeps identity-keyed lookup. It is also removed from
                    // any pending builder data, so the attributes built here do not carry the
                    // selector.
                    if (attributes.data.containsKey(ConfigSelector.KEY)) {
                        val map = IdentityHashMap<Any?, Any?>((builder.base as Attributes).data)
                        map.remove(ConfigSelector.KEY)
                        builder.base = Attributes(map)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val newData = builder.newData as IdentityHashMap<Any?, Any?>?
                    if (newData != null) {
                        newData.remove(ConfigSelector.KEY)
                    }

                    // Extra attributes from the service config are added under
                    // Balancer.CONFIG_KEY.
                    val extras = serviceConfig!!.extraAttributes
                    if (extras != null) {
                        builder.set(Balancer.CONFIG_KEY, extras)
                        builder.build()
                    }

                    val newAttributes = builder.build()
                    val balancerWrapper = wrapper.helper.balancerWrapper
                    val addressesWithConfig = ResolvedAddresses(addresses, newAttributes, serviceConfig.lbConfig)
                    val balancerHelper = balancerWrapper.balancerHelper
                    // The value of the run block is the status returned by the delegate's
                    // acceptAddresses, or OK when the default policy cannot be loaded.
                    val status = run {
                        var policyConfig = addressesWithConfig.config as PolicyConfig?
                        if (policyConfig == null) {
                            val provider = try {
                                val selector = balancerWrapper.policySelector
                                val defaultPolicy = selector.defaultPolicy
                                val found = selector.registry.getProvider(defaultPolicy)
                                if (found == null) {
                                    throw PolicyException("Trying to load '" + defaultPolicy
                                            + "' because using default policy, but it's unavailable")
                                }
                                found
                            } catch (e: PolicyException) {
                                // When the default policy is missing, the channel goes to
                                // TRANSIENT_FAILURE with an ErrorPicker carrying the message. The
                                // delegate is shut down and replaced by ErrorLbf, and
                                // delegateProvider is cleared. The next resolution that finds a
                                // provider therefore builds a fresh balancer.
                                val failure = Status2.UNAVAILABLE.withDescription(e.message)
                                balancerHelper.updateState(ConnectivityState.TRANSIENT_FAILURE, ErrorPicker(failure))
                                balancerWrapper.delegate.shutdown()
                                balancerWrapper.delegateProvider = null
                                balancerWrapper.delegate = ErrorLbf()
                                return@run Status2.OK
                            }
                            policyConfig = PolicyConfig(provider, null)
                        }

                        val currentProvider = balancerWrapper.delegateProvider
                        val provider = policyConfig.provider
                        // A new balancer is built only when there is none yet or the policy name
                        // changes. For example, re-resolving with the same policy name keeps the
                        // existing delegate and only feeds it new addresses. CONNECTING is
                        // reported before the old delegate is shut down.
                        if (currentProvider == null || provider.policyName() != currentProvider.policyName()) {
                            balancerHelper.updateState(ConnectivityState.CONNECTING, ConnectingPicker())
                            balancerWrapper.delegate.shutdown()
                            balancerWrapper.delegateProvider = provider
                            val previous = balancerWrapper.delegate
                            balancerWrapper.delegate = provider.newBalancer(balancerHelper)
                            balancerHelper.channel.channelLogger.logFormatted(
                                    LogLevel.INFO,
                                    "Load balancer changed from {0} to {1}",
                                    previous.javaClass.simpleName,
                                    balancerWrapper.delegate.javaClass.simpleName
                            )
                        }

                        val lbConfig = policyConfig.config
                        if (lbConfig != null) {
                            balancerHelper.channel.channelLogger.logFormatted(LogLevel.DEBUG, "Load-balancing config: {0}", lbConfig)
                        }

                        // The delegate gets the inner config of the chosen PolicyConfig, not the
                        // PolicyConfig itself.
                        balancerWrapper.delegate.acceptAddresses(
                                ResolvedAddresses(addressesWithConfig.addresses, addressesWithConfig.attributes, lbConfig)
                        )
                    }

                    // On an ok status, checkInContext is called on the scheduler's executor, which
                    // then runs TaskRunnable3(scheduler, 5). Otherwise a ResolverTask(retrying,
                    // 28) is scheduled on the retry scheduler.
                    if (resultListener != null) {
                        val ok = status.isOk()
                        val retrying = resultListener.resolver
                        if (ok) {
                            val scheduler = retrying.retryScheduler
                            val executor = scheduler.executor
                            executor.checkInContext()
                            executor.execute(TaskRunnable3(scheduler, 5))
                        } else {
                            retrying.retryScheduler.schedule(ResolverTask(retrying, 28))
                        }
                    }
                }
            }

            return
        }
        // Cases 7 down to 0 hand the payload, or a value built from it, to a listener, sink or
        // owner reached through target, on whichever thread runs this.
        7-> {
            (target as EventHandler2).eventSink.dispatch(this.payload as MessageEvent);
            return
        }
        6 -> {
            (target as ChannelListenerHolder).eventListener.onImpression(payload as ImpressionEvent);
            return
        }
        5 -> {
            (target as ChannelListenerHolder).eventListener.onError(payload as ErrorEvent);
            return
        }
        4 -> {
            (target as ChannelListenerHolder).eventListener.onDismiss(payload as DismissEvent);
            return
        }
        3 -> {
            (target as ChannelListenerHolder).eventListener.onClick(payload as ClickEvent);
            return
        }
        2 -> {
            (target as TaskOwner2).callListener.onRequest(this.payload as FetchEligibleCampaignsRequest);
            return
        }
        1 -> {
            val listener = (target as TaskOwner2).callListener
            val status = this.payload as Status2
            // The status is split into its code and description for onClose.
            listener.onClose(status.code, status.description);
            return
        }
        0 -> {
            // The text collected in the StringBuilder becomes the description of a FAILED status.
            // The owner is finished with that status and the flag true.
            val status = Status2.FAILED.withDescription((this.payload as StringBuilder).toString());
            (target as TaskOwner2).finish(status, true);
            return
        }
        19->{
            // payload is the MessengerIpcClient and target is the request to expire; see
            // timeoutRequest.
            this.timeoutRequest()
            return
        }

        else -> {
            // In the default branch, the client receives 24, 13 and the shared error result. The
            // handler then gets that result with a null second argument.
            val client = payload as com.android.billingclient.api.a
            val result = BillingErrors.ERROR_RESULT
            client.v(24, 13, result)
            (target as TaskResultHandler).onResult(result, null)
            return
            }
        }
    }


    override fun toString(): String {

            // Only a type-13 worker has a custom form: it shows the running task if payload is
            // set, else the executor's state.
            return when (this.type) {
                13 -> {
                    val current = payload as Runnable?
                    if (current != null) {
                        "SequentialExecutorWorker{running=" + current + "}"
            } else {
                "SequentialExecutorWorker{state=" + (this.target as SequentialExecutor).state + "}"
            }
        }

        else -> super.toString()
    }
    }

    /**
     * Every step runs while holding the connection's monitor, so setting the messenger, changing
     * state and closing do not interleave with other code that synchronizes on the connection.
     */
    private fun onServiceConnected() {
        val connection = this.payload as MessengerIpcClient
        val binder = this.target as IBinder?
        synchronized(connection) {
            if (binder != null) {
                try {
                    // Wrapping the binder may throw RemoteException. In that case the connection
                    // is closed with that message and state is left unchanged.
                    connection.messenger = ServiceDelegate(binder)
                } catch (e: RemoteException) {
                    connection.closeWithError(e.message)
                    return
                }

                // State becomes 2 only after the messenger is in place. ByteArrayPool2(connection,
                // 0) is then handed to the client's executor, which must be a
                // ScheduledExecutorService or the cast fails.
                connection.state = 2
                (connection.client.executor as ScheduledExecutorService).execute(ByteArrayPool2(connection, 0))
                return
            }
            // A null binder closes the connection with a fixed message.
            connection.closeWithError("Null service connection")
        }
    }

    private fun timeoutRequest() {
        val connection = this.payload as MessengerIpcClient
        val requestId = (this.target as IpcRequest).requestId
        synchronized(connection) {
            // A request id that is no longer in pendingRequests makes the timeout a no-op. The
            // lookup and removal share one lock, so a request is timed out at most once here.
            val request = connection.pendingRequests.get(requestId) as IpcRequest? ?: return
            Log.w("MessengerIpcClient", "Timing out request: " + requestId)
            // The entry is removed before the request is failed, so code reacting to the failure
            // no longer finds it in pendingRequests.
            connection.pendingRequests.remove(requestId)
            request.fail(zzt("Timed out waiting for response", null))
            connection.onRequestRemoved()
        }
    }
    /**
     * scheduleNext runs in finally under the serial executor's lock, so the next task is scheduled
     * even when target throws. That exception still propagates afterwards.
     */
    private fun runAndRelease() {
        try {
            (target as Runnable).run()
        } finally{
            synchronized((payload as SerialExecutor2).lock) {
                (payload as SerialExecutor2).scheduleNext()
            }
        }
    }

    /**
     * Takes one task at a time from the shared queue until it is empty. The queue lock guards only
     * the state change and the poll; each task runs with the lock released.
     */
    fun drainQueue() {
        var hasSetRunning = false
        var interruptedDuringTask = false
        try {
            while (true) {
                val executor = target as SequentialExecutor
                synchronized(executor.queue) {
                    // This check happens on the first pass only. A RUNNING state means another
                    // worker is already draining, so this one leaves without touching state.
                    // Otherwise runCount is increased and this worker claims the queue.
                    if (!hasSetRunning) {
                        if (executor.state == WorkerState.RUNNING) {
                            return
                        }
                        executor.runCount += 1L
                        executor.state = WorkerState.RUNNING
                        hasSetRunning = true
                    }
                    // The current task is kept in payload so toString can show it. An empty queue
                    // resets state to IDLE under the same lock used for the poll.
                    payload = executor.queue.poll() as Runnable?
                    if (payload == null) {
                        executor.state = WorkerState.IDLE
                        return
                    }
                }
                // Thread.interrupted clears the flag before each task, so an interrupt from one
                // task does not carry into the next. The outer finally restores the flag once.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    // A RuntimeException from a task is logged and draining continues. An Error
                    // leaves the loop and reaches the handler in run().
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + payload, e)
                } finally {
                    // Cleared after each task so that toString falls back to the executor's state.
                    payload = null
                }
            }
        } finally {
            // Restore the interrupt flag that was cleared while running tasks.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
        }
    }


}
