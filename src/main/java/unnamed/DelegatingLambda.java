/*
 * Zero-argument function whose invoke runs one of fifteen branches picked by an integer kind,
 * acting on a single untyped target. The target must have the class that its kind's branch casts
 * to, or invoke throws ClassCastException. Kind 5 and the default branch expect the target to be
 * another DelegatingLambda that wraps a fragment. In that pairing one instance hands out the
 * fragment (kinds 4 and 13) and a second one hands out that fragment's ViewModelStore.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.mirarel.nextory.epub.ui.error.ReaderErrorFragment;
import com.mirarel.nextory.epub.ui.splash.SplashFragment;
import com.mirarel.nextory.epub.ui.toc.MenuListFragment;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DelegatingLambda implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Always selects kind 11. The function must be a FunctionReferenceImpl or the cast throws.
     */
    public DelegatingLambda(Function1 function) {
        this.kind = 11;
        this.target = (FunctionReferenceImpl) function;
    }

    public DelegatingLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ItemClickLambda holder = (ItemClickLambda) this.target;
                // Builds a scope named after the type parameter from that parameter's upper
                // bounds.
                return BookSettingsMapper.scopeForTypes("Scope for type parameter " + ((SlotKey) holder.parameterName).asString(), ((TypeParameterInfo) holder.parameter).getUpperBounds());
            case 1:
                return ((NavEntryProvider) this.target).storeOwner.getViewModelStore();
            case 2:
                return ((StoreOwnerHolder) this.target).storeOwner.getViewModelStore();
            case 3:
                ContributedScope scope = (ContributedScope) this.target;
                scope.getClass();
                // A HashSet drops entries found both as members and as declarations, or under
                // several names.
                HashSet hashSet = new HashSet();
                // The names are read fresh from the supplier on every invoke, and each one is
                // looked up with the non-tracked lookup source.
                Iterator it = ((Set) scope.components.nameSupplier.invoke()).iterator();
                while (it.hasNext()) {
                    SlotKey slotKey = (SlotKey) it.next();
                    LookupSource lookupSource = LookupSource.FOR_NON_TRACKED_SCOPE;
                    hashSet.addAll(scope.findMembers(slotKey, lookupSource));
                    hashSet.addAll(scope.findDeclarations(slotKey, lookupSource));
                }
                return hashSet;
            case 4:
                return (EpubPageFragment) this.target;
            case 5:
                // The target's own target must be an EpubPageFragment, and that fragment's
                // ViewModelStore is returned.
                return ((EpubPageFragment) ((DelegatingLambda) this.target).target).getViewModelStore();
            case 6:
                return (List) this.target;
            case 7:
                ((NavigationAction) this.target).invoke();
                return Unit.INSTANCE;
            case 8:
                NavigationHelper.navigateToDefaultDestination((NavController) this.target);
                return Unit.INSTANCE;
            case 9:
                Fragment fragment = (MenuListFragment) this.target;
                Bundle arguments = fragment.getArguments();
                // Kinds 9 and 12 return the fragment's arguments, or throw IllegalStateException
                // naming the fragment when none were set.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            case 10:
                // Passes a one-item list that pairs the permission result key with ActionSelected,
                // then returns Unit.
                List<KeyValuePair> listC = CollectionsKt.listOf(new KeyValuePair("arg_permission_result", PermissionResult.ActionSelected));
                ((ViewModelCallbacks) this.target).invoke(listC);
                return Unit.INSTANCE;
            case 11:
                // Same shape as kind 10, but it reports TRUE under the PIN code result key to the
                // wrapped function reference.
                List<KeyValuePair> listC2 = CollectionsKt.listOf(new KeyValuePair("pin_code_input_result", Boolean.TRUE));
                ((Function1) ((FunctionReferenceImpl) this.target)).invoke(listC2);
                return Unit.INSTANCE;
            case 12:
                Fragment fragment2 = (ReaderErrorFragment) this.target;
                Bundle arguments2 = fragment2.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException("Fragment " + fragment2 + " has null arguments");
            case 13:
                return (SplashFragment) this.target;
            default:
                // Reached for any kind outside 0 to 13. The target must wrap a SplashFragment, and
                // that fragment's ViewModelStore is returned.
                return ((SplashFragment) ((DelegatingLambda) this.target).target).getViewModelStore();
        }
    }
}
