/*
 * LiveData observer that forwards each new value to a wrapped ViewModelCallbackAdapter. Equality
 * and hash come from the wrapped function, so two adapters around equal functions compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ObserverFunctionAdapter implements Observer, FunctionDelegateOwner {
    public final ViewModelCallbackAdapter function;

    public ObserverFunctionAdapter(ViewModelCallbackAdapter viewModelCallbackAdapter) {
        this.function = viewModelCallbackAdapter;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs an object that is both an Observer and a FunctionDelegateOwner; anything
        // else, including null, is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionDelegateOwner)) {
            return this.function.equals(((FunctionDelegateOwner) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Action3 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Each changed value goes straight to the wrapped function, with no filtering or caching.
        this.function.invoke(obj);
    }
}
