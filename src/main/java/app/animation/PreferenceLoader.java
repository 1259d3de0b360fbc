/*
 * Defers a preference restore behind the Lifecycle.Releasable interface. The constructor captures
 * the activity, three state holders, the owning StateValue and the SharedPreferences. load later
 * hands them, in that order, to Themes.Ranges.restoreFromPreferences.
 */
package app.animation;

import android.content.SharedPreferences;

import app.com.HostActivity;
import app.state.flow.StateValue;
import result.EmptyValue;

public final class PreferenceLoader implements Lifecycle.Releasable {

    public final HostActivity config;

    public final log.StateHolder primaryState;

    public final log.ThreadHolder secondaryState;

    public final StateValue owner;

    public final log.StateHolder fallbackState;

    public final SharedPreferences preferences;

    public PreferenceLoader(HostActivity config, log.StateHolder primaryState, log.ThreadHolder secondaryState, StateValue owner, log.StateHolder fallbackState, SharedPreferences preferences) {

        this.config = config;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.owner = owner;
        this.fallbackState = fallbackState;
        this.preferences = preferences;
    }

    @Override
    public final Object load() {
        // Whatever the restore does, the caller always receives EmptyValue.INSTANCE, so success or
        // failure is not reported through the return value.
        Themes.Ranges.restoreFromPreferences(this.config, this.primaryState, this.secondaryState, this.owner, this.fallbackState, this.preferences);
        return EmptyValue.INSTANCE;
    }
}
