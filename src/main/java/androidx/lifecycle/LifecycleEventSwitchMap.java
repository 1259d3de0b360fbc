/*
 * Builds a table once, at class initialisation, that maps each Lifecycle.Event ordinal to a fixed
 * case number from 1 to 7, so a switch can branch on those numbers instead of on ordinals. Callers
 * read it as $SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]. The static block
 * fills a local array and publishes it with a single assignment at the end.
 */
package androidx.lifecycle;

/**
 * Maps each constant's ordinal to a fixed case number for switch statements.
 */
public abstract class LifecycleEventSwitchMap {
    /**
     * A result of 0 means the event got no case number. ON_STOP, for example, always reads 2,
     * whatever its ordinal is.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized by the constants present at run time; an ordinal left unset stays 0 and falls to
        // the default case.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // Each catch lets a constant missing at run time be skipped instead of failing class
            // initialisation.
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
