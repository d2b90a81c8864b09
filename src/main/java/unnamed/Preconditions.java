package unnamed;

import java.util.Objects;

/**
 * Null checks for the games callback stubs and the map proxies: the reference is returned when it
 * is not null, else NullPointerException is thrown.
 */
public final class Preconditions {
    public static <T> T checkNotNull(final T reference) {
        return Objects.requireNonNull(reference);
    }
    
    public static <T> T checkNotNull(final T reference, final Object message) {
        return Objects.requireNonNull(reference, String.valueOf(message));
    }
}
