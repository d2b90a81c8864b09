// Stand-in for Play services' GooglePlayServicesNotAvailableException (readable name GooglePlayException; the
// shortened name bu is pointed here).
package unnamed;

public class GooglePlayException extends Exception {
}
