package savedstate;

/**
 * Final class with no members, passed to providers as their registry.
 */
public final class StateRegistry {
}
