package functions;

/**
 * Empty marker type for values handed to layouts as releasable pieces.
 */
public interface Releasable {
}
