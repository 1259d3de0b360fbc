package androidx.lifecycle;

import android.os.Bundle;

import deferred.DeferredFactory;

import result.DeferredValue;

import savedstate.StateProvider;
import savedstate.StateRegistry;

import java.util.Iterator;
import java.util.Map;

public final class Vagkquhodwnvlnkkbibryrj implements StateProvider {

    public boolean Axakyvhvqndkgauinzrnkqzayfnxkfuqq;

    public Bundle Fyhxvwryjskywzqljwwyzxvqdnuufkwgcwqm;

    public final StateRegistry Qaqjaivpbkfbvmtkwbeegqy;

    public final DeferredValue Jkwcjuszwhsyajakmrhskzbyxonviypjfmyoqop;

    public Vagkquhodwnvlnkkbibryrj(StateRegistry savedStateRegistry, androidx.activity.Tuvsknmxkzfkqioodwxufelkryvrgji owner) {
        this.Qaqjaivpbkfbvmtkwbeegqy = savedStateRegistry;
        // The owner is only wrapped here; getValue is first called in saveState.
        this.Jkwcjuszwhsyajakmrhskzbyxonviypjfmyoqop = DeferredFactory.create(new Wmfbqsojyxtqpujbxqqpyqfwaqk(owner));
    }

    @Override
    public final Bundle saveState() {
        // Values restored earlier are copied first, so they are saved again even if nothing new
        // was added.
        Bundle res = new Bundle();
        Bundle bundle = this.Fyhxvwryjskywzqljwwyzxvqdnuufkwgcwqm;
        if (bundle != null) {
            res.putAll(bundle);
        }
        Iterator iterator = ((Ikalofafoaubwotdtjvueelshcrympxa) this.Jkwcjuszwhsyajakmrhskzbyxonviypjfmyoqop.getValue()).Fyhxvwryjskywzqljwwyzxvqdnuufkwgcwqm
                .entrySet().iterator();
        // Any entry in the map ends in a ClassCastException, so a bundle is returned only when the
        // map is empty.
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            // stored entries cannot be saved here
            entry.getValue().getClass();
            throw new ClassCastException();
        }
        // Cleared only after a save that returns.
        this.Axakyvhvqndkgauinzrnkqzayfnxkfuqq = false;
        return res;
    }
}
