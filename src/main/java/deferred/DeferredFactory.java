/*
 * Builds lazily computed values that remember the initializer's first non-null result.
 */
package deferred;

import java.util.function.Supplier;

import result.DeferredValue;

public abstract class DeferredFactory {
    /** A value that the initializer computes on the first getValue and that is kept after. */
    public static DeferredValue create(Supplier<?> initializer) {
        return new DeferredValue() {
            private Object value;

            @Override
            public Object getValue() {
                // A null result is not kept, so the initializer runs again on the next call. There
                // is no locking, so two threads may both run it.
                if (value == null) {
                    value = initializer.get();
                }
                return value;
            }
        };
    }
}
