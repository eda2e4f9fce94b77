/*
 * Refreshes the "[categoriesID]" node of a MediaBrowseTree from a loaded list of settings rows.
 * create makes a copy holding the ResultWrapper to read, and invoke runs invokeSuspend on that
 * copy at once and returns Unit. When the result holds a list and the node exists, the node is
 * emptied and refilled in list order with one category entry per kept row. The callback stored for
 * that node in loadJobs is then told how many entries were added.
 */
package unnamed;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class CategoriesUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * The ResultWrapper handed to create; read once by invokeSuspend.
     */
    public Object scope;
    public final MediaBrowseTree this$0;

    public CategoriesUpdateContinuation(MediaBrowseTree mediaBrowseTree, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaBrowseTree;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoriesUpdateContinuation f = new CategoriesUpdateContinuation(this.this$0, continuation);
        f.scope = obj;
        return f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Works on a fresh copy, so the scope of this instance is left as it was.
        CategoriesUpdateContinuation f = (CategoriesUpdateContinuation) create((ResultWrapper) obj, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        f.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // A null here leaves both the node and its callback untouched.
        List list = (List) ResultUnwrapper.getOrNull((ResultWrapper) this.scope);
        Unit kotlinUnit = Unit.INSTANCE;
        if (list != null) {
            MediaBrowseTree mediaBrowseTree = this.this$0;
            NodeSelection nodeSelection = (NodeSelection) mediaBrowseTree.nodes.get("[categoriesID]");
            if (nodeSelection != null) {
                // Clearing first makes the node hold only this list, so repeated loads do not pile
                // up entries.
                nodeSelection.clear();
                ArrayList arrayList = new ArrayList();
                // Entries with id 305 are left out of the categories node.
                for (Object obj2 : list) {
                    if (((SettingsRow) obj2).id != 305) {
                        arrayList.add(obj2);
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    SettingsRow settingsRow = (SettingsRow) it.next();
                    nodeSelection.add(MediaBrowseTree.addCategoryEntry(mediaBrowseTree, settingsRow, 0, settingsRow.label));
                }
                // The callback gets the filtered count: five rows, one of them with id 305, report
                // 4.
                Pair colorStop = (Pair) mediaBrowseTree.loadJobs.get("[categoriesID]");
                if (colorStop != null) {
                    Function1 function1 = (Function1) colorStop.b;
                    if (function1 != null) {
                        function1.invoke(new Integer(arrayList.size()));
                    }
                }
            }
        }
        return kotlinUnit;
    }
}
