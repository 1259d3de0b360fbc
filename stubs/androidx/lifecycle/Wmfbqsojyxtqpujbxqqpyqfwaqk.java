// Stand-in: AndroidX's initializer that fetches an owner's SavedStateHandlesVM from its view model
// store, under its shrunk name. There is no store here: it makes a new, empty one, which the lazy
// value that calls it keeps.
package androidx.lifecycle;

import java.util.function.Supplier;

public final class Wmfbqsojyxtqpujbxqqpyqfwaqk implements Supplier<Ikalofafoaubwotdtjvueelshcrympxa> {
    public Wmfbqsojyxtqpujbxqqpyqfwaqk(androidx.activity.Tuvsknmxkzfkqioodwxufelkryvrgji owner) {
    }

    @Override
    public Ikalofafoaubwotdtjvueelshcrympxa get() {
        return new Ikalofafoaubwotdtjvueelshcrympxa();
    }
}
