package scopes;

/**
 * Empty marker type for the scope that tasks run in.
 */
public interface TaskScope {
}
