// Stand-in for Play services' connection-failed listener (DisasterService implements it).
package unnamed;

public interface PlayConnectionFailedListener {
	void onConnectionFailed(PlayConnectionResult result);
}
