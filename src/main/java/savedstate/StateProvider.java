package savedstate;

import android.os.Bundle;

/** Gives the state to save. */
public interface StateProvider {
    /**
     * Returns the Bundle that is recorded when state is saved.
     */
    Bundle saveState();
}
