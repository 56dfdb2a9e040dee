/*
 * Stand-in for the data-binding runtime (com.android.databinding:library 3.x), which no registry
 * serves: told before and after a binding runs its pending bindings.
 */
package android.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returning false from any callback cancels this rebind; onCanceled is then called. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
