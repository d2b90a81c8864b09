/*
 * Checks that a GET to a server that accepts the connection but never reads or answers ends in
 * onFailure2 once the one-second timeout runs out.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.sec.android.GeoLookout.HostApplication;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The request layer every call to the disaster server goes through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class HttpRequestManagerTest {

	@Test
	public void aServerThatNeverAnswersFailsAfterTheTimeout() throws Exception {
		// the connection is queued by the system and never served
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// Port 0 above takes any free loopback port with a backlog of one, so the connect
			// succeeds but no reply ever comes.
			HttpRequestManager requester = new HttpRequestManager();
			requester.setTimeout(1000);
			// The worker thread's handler is read by reflection and polled every 10 ms, so the
			// request is not sent before that looper is ready.
			Field worker = HttpRequestManager.class.getDeclaredField("workerThread");
			worker.setAccessible(true);
			while (((LooperThread) worker.get(requester)).handler == null) {
				Thread.sleep(10);
			}
			CountDownLatch failed = new CountDownLatch(1);
			requester.get(null, "http://127.0.0.1:" + silent.getLocalPort() + "/", new RequestParams(), new ResponseHandler() {
				public void onSuccess(int statusCode, Map<String, List<String>> headers, String body) {
				}

				public void onFailure2(int statusCode, Map<String, List<String>> headers, String body, Throwable error) {
					failed.countDown();
				}
			});
			// Ten seconds is ten times the timeout, so a missing timeout fails the test instead of
			// hanging it.
			assertTrue(failed.await(10, TimeUnit.SECONDS));
		}
	}
}
