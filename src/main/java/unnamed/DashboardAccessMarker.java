package unnamed;

/**
 * Marker type passed as a trailing null to select the public constructors of the dashboard's
 * helper classes; it carries nothing.
 */
public class DashboardAccessMarker {
}
