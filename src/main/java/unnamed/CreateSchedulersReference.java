/*
 * Kotlin function reference to ActivityHelper.createSchedulers. invoke casts its six untyped
 * arguments to the WorkManager setup objects and checks that each is non-null. It then builds the
 * schedulers: a job-service scheduler over the database and configuration, and a greedy scheduler.
 * The greedy scheduler shares the processor and task executor with a ProcessorWorkLauncher it is
 * given. Before returning the two as a list, invoke enables the SystemJobService component and
 * logs that.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class CreateSchedulersReference extends FunctionReferenceImpl implements FunctionInvoker {
    /**
     * Shared singleton; arity 6 matches invoke's six parameters, and the signature string gives
     * the referenced function's parameter and return types.
     */
    public static final CreateSchedulersReference INSTANCE = new CreateSchedulersReference(6, ActivityHelper.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        final Context context = (Context)p0;
        final WorkConfiguration configuration = (WorkConfiguration)p1;
        final WorkTaskExecutor taskExecutor = (WorkTaskExecutor)p2;
        final WorkDatabase workDatabase = (WorkDatabase)p3;
        final ConstraintTrackers trackers = (ConstraintTrackers)p4;
        final WorkForegroundProcessor workForegroundProcessor = (WorkForegroundProcessor)p5;
        // These checks run after the casts, so a non-null argument of the wrong type throws
        // ClassCastException first, while a null one fails here with its p0 to p5 name.
        Intrinsics.checkNotNullParameter(context, "p0");
        Intrinsics.checkNotNullParameter(configuration, "p1");
        Intrinsics.checkNotNullParameter(taskExecutor, "p2");
        Intrinsics.checkNotNullParameter(workDatabase, "p3");
        Intrinsics.checkNotNullParameter(trackers, "p4");
        Intrinsics.checkNotNullParameter(workForegroundProcessor, "p5");
        final String tag = SchedulerTags.TAG;
        final JobServiceScheduler jobScheduler = new JobServiceScheduler(context, workDatabase, configuration);
        // The component is switched on each time the schedulers are created, not just the first
        // time.
        ComponentSwitch.setComponentEnabled(context, SystemJobService.class, true);
        Logger3.get().log(tag, "Created SystemJobScheduler and enabled SystemJobService");
        // The job scheduler comes first in the list and the greedy scheduler second.
        return ListHelper.listOf(new WorkScheduler[] { jobScheduler, new GreedyWorkScheduler(context, configuration, trackers, workForegroundProcessor, new ProcessorWorkLauncher(workForegroundProcessor, taskExecutor), taskExecutor) });
    }

    public CreateSchedulersReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
