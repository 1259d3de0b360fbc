// Stand-in: AndroidX's initializer that fetches an owner's SavedStateHandlesVM from its view model
// store. There is no store here: it makes a new, empty one, which the lazy
// value that calls it keeps.
package androidx.lifecycle;

import java.util.function.Supplier;

public final class SavedStateHandlesVMSupplier implements Supplier<SavedStateHandlesVM> {
    /**
     * The owner is ignored here, unlike AndroidX, which reads that owner's view model store.
     */
    public SavedStateHandlesVMSupplier(ViewModelStoreOwner owner) {
    }

    @Override
    public SavedStateHandlesVM get() {
        // Each call gives a new, empty instance, whereas AndroidX's store gives the same one for
        // the same owner.
        return new SavedStateHandlesVM();
    }
}
