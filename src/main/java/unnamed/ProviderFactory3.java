/*
 * Provider that builds a transport or scheduling object on each get, and kind, set by whichever
 * constructor runs, picks the object. The three constructors store their arguments in the same
 * five fields in different orders, so a field's name does not tell its content. The casts in each
 * branch of get follow that kind's constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory3 implements SchemaSource {
  public final int kind;
  public final Provider2 primaryProvider;
  public final Provider2 secondaryProvider;
  public final SchemaSource fallbackProvider;
  public final Provider2 executorProvider;
  public final Provider2 tertiaryProvider;

  /**
   * Kind 0 takes providers of the executor, backend lookup, work planner, resource handle and sync
   * guard.
   */
  public ProviderFactory3(Provider2 executorProvider, Provider2 primaryProvider, ProviderSourceE fallbackProvider, Provider2 secondaryProvider, Provider2 tertiaryProvider) {
    this.kind = 0;
    this.executorProvider = executorProvider;
    this.primaryProvider = primaryProvider;
    this.fallbackProvider = fallbackProvider;
    this.secondaryProvider = secondaryProvider;
    this.tertiaryProvider = tertiaryProvider;
  }

  /**
   * Kind 2: secondaryProvider holds another ProviderFactory3, which supplies the store config.
   */
  public ProviderFactory3(ActionFactory actionFactory, ProviderSourceB providerSourceB, ProviderFactory3 providerFactory, TimedSchedulerSource tertiarySource, ProviderSourceE fallback) {
    this.kind = 2;
    this.executorProvider = actionFactory;
    this.primaryProvider = providerSourceB;
    this.secondaryProvider = providerFactory;
    this.tertiaryProvider = tertiarySource;
    this.fallbackProvider = fallback;
  }

  /**
   * Kind 1: executorProvider is passed on to the runtime as a provider; it is not asked for a
   * value.
   */
  public ProviderFactory3(ActionFactory actionFactory, ProviderSourceB providerSourceB, ProviderSourceC tertiaryProvider, DataTransportFactory fallbackProvider, Provider2 executorProvider) {
    this.kind = 1;
    this.primaryProvider = actionFactory;
    this.secondaryProvider = providerSourceB;
    this.tertiaryProvider = tertiaryProvider;
    this.fallbackProvider = fallbackProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0: {
        // Each get asks every provider again, so a new ExecutorScheduler is built per call.
        Executor executor = (Executor) this.executorProvider.get();
        BackendLookup backendLookup = (BackendLookup) this.primaryProvider.get();
        WorkPlanner workPlanner = (WorkPlanner) ((ProviderSourceE) this.fallbackProvider).get();
        ResourceHandle resourceHandle = (ResourceHandle) this.secondaryProvider.get();
        SyncGuard syncGuard = (SyncGuard) this.tertiaryProvider.get();
        return new ExecutorScheduler(executor, backendLookup, workPlanner, resourceHandle, syncGuard);
      }
      case 1: {
        ((ActionFactory) this.primaryProvider).getClass();
        WallTimeClock wallClock = new WallTimeClock();
        ((ProviderSourceB) this.secondaryProvider).getClass();
        UptimeClock uptimeClock = new UptimeClock();
        ((ProviderSourceC) this.tertiaryProvider).getClass();
        ConfigDefaults defaults = ConfigDefaults.DEFAULT;
        Object uploadHandler = ((DataTransportFactory) this.fallbackProvider).get();
        return new TransportRuntimeImpl(wallClock, uptimeClock, defaults, (UploadHandler) uploadHandler, this.executorProvider);
      }
      default: {
        ((ActionFactory) this.executorProvider).getClass();
        WallTimeClock wallClock = new WallTimeClock();
        ((ProviderSourceB) this.primaryProvider).getClass();
        UptimeClock uptimeClock = new UptimeClock();
        // Calls the nested factory's get, which runs the branch for its own kind.
        StoreConfig storeConfig = (StoreConfig) ((ProviderFactory3) this.secondaryProvider).get();
        TimedScheduler timedScheduler = (TimedScheduler) ((TimedSchedulerSource) this.tertiaryProvider).get();
        TaskRunnerConfig taskRunnerConfig = (TaskRunnerConfig) ((ProviderSourceE) this.fallbackProvider).get();
        return new TransportRegistry(wallClock, uptimeClock, storeConfig, timedScheduler, taskRunnerConfig);
      }
    }
  }
}
