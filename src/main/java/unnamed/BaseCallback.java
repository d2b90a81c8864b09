package unnamed;

/**
 * The base type that Refreshable extends; it declares nothing of its own.
 */
public interface BaseCallback {
}
