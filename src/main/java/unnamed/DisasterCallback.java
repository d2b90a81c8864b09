/*
 * Two callbacks for a request result: body with status code, or status code alone.
 */
package unnamed;

public interface DisasterCallback
{
	public void onData(String content, int statusCode);
	public void onStatus(int statusCode);
}
