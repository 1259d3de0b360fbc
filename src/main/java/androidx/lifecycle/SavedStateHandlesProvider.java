/*
 * Builds the bundle this provider hands to a state registry. It starts from a copy of any bundle
 * restored earlier, then walks the handle map of a SavedStateHandlesVM reached through a
 * DeferredValue built from the owner. saveState reads that value and resets the restored flag.
 */
package androidx.lifecycle;

import android.os.Bundle;

import deferred.DeferredFactory;

import result.DeferredValue;

import savedstate.StateProvider;
import savedstate.StateRegistry;

import java.util.Iterator;
import java.util.Map;

public final class SavedStateHandlesProvider implements StateProvider {

    /**
     * saveState sets this to false once it has built a bundle; the flag stays unchanged when
     * saving throws.
     */
    public boolean restored;

    /**
     * saveState never clears this, so the same entries reappear in every bundle it builds; null
     * means there is nothing to copy.
     */
    public Bundle restoredState;

    public final StateRegistry savedStateRegistry;

    public final DeferredValue viewModel;

    public SavedStateHandlesProvider(StateRegistry savedStateRegistry, ViewModelStoreOwner owner) {
        this.savedStateRegistry = savedStateRegistry;
        // The owner is only wrapped here; getValue is first called in saveState.
        this.viewModel = DeferredFactory.create(new SavedStateHandlesVMSupplier(owner));
    }

    @Override
    public final Bundle saveState() {
        // Values restored earlier are copied first, so they are saved again even if nothing new
        // was added.
        Bundle res = new Bundle();
        if (this.restoredState != null) {
            res.putAll(this.restoredState);
        }
        // The deferred value's result is cast to SavedStateHandlesVM, and only its handles map is
        // read.
        Iterator<Map.Entry<String, Object>> iterator = ((SavedStateHandlesVM) this.viewModel.getValue()).handles
                .entrySet().iterator();
        // Any entry in the map ends in a ClassCastException, so a bundle is returned only when the
        // map is empty.
        if (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            // stored entries cannot be saved here
            entry.getValue().getClass();
            throw new ClassCastException();
        }
        // Cleared only after a save that returns.
        this.restored = false;
        return res;
    }
}
