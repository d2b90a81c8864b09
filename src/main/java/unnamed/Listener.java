package unnamed;

/**
 * Extras a request carries for one ad network, kept by their class (LifemodeSettings.getFeature).
 */
public interface Listener {
}
