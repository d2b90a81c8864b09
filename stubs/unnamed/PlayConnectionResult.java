// Stand-in for Play services' connection result: the failure handed to PlayConnectionFailedListener.
package unnamed;

public class PlayConnectionResult {
}
