/*
 * Two no-argument callbacks: onReady for success, onFailed for failure.
 */
package unnamed;

public interface PushReadyListener
{
	public void onReady();
	public void onFailed();
}
