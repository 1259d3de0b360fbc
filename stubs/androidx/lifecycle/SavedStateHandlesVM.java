// Stand-in: AndroidX's SavedStateHandlesVM: the saved state handles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike AndroidX's, this is no ViewModel, and its map takes any Object, not only
 * SavedStateHandle.
 */
public final class SavedStateHandlesVM {
    public final Map<String, Object> handles = new LinkedHashMap<>();
}
