// Stand-in: the app's restore of its theme state from preferences. The code gives only its
// parameters and that its result is ignored, so this restores nothing.
package app.animation;

import android.content.SharedPreferences;

import app.com.HostActivity;
import app.state.flow.StateValue;

public abstract class Themes {
    public abstract static class Ranges {
        public static void restoreFromPreferences(HostActivity activity, log.StateHolder primaryState, log.ThreadHolder secondaryState, StateValue owner, log.StateHolder fallbackState, SharedPreferences preferences) {
        }
    }
}
