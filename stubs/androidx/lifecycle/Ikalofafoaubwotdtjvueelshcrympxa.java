// Stand-in: AndroidX's SavedStateHandlesVM, under its shrunk name: the saved state handles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Ikalofafoaubwotdtjvueelshcrympxa {
    public final Map<String, Object> Fyhxvwryjskywzqljwwyzxvqdnuufkwgcwqm = new LinkedHashMap<>();
}
