/*
 * Runs requests as background tasks from one shared object created on first use. init must be
 * called once with a StorageHolder, which every task then receives through its constructor. Each
 * public query method packs its arguments into an AlertParams with RequestBuilder, wraps it in a
 * task, and submits it through executeSingle. executeMulti is public but none of the query methods
 * use it. The two executors are created lazily and created again after a shutdown, so tasks can be
 * submitted again after shutdownGracefully or shutdownNow.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.sec.android.GeoLookout.db.DisasterInfo;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class TranscloudRunner {
	/**
	 * The field is volatile so the unlocked first check in getInstance sees a fully constructed
	 * object once another thread has published it.
	 */
	private static volatile TranscloudRunner instance;

	/**
	 * Uses double-checked locking: the lock is taken only while the instance is still null, and
	 * the second check stops two threads that both saw null from creating two instances.
	 */
	public static TranscloudRunner getInstance() {
		if (instance == null) {
			synchronized (TranscloudRunner.class) {
				if (instance == null) {
					instance = new TranscloudRunner();
				}
			}
		}
		return instance;
	}

	/**
	 * Is null before init and after destroy2. Tasks created in either state receive a null config.
	 */
	private StorageHolder config;

	/**
	 * Both executors start as null and are created only by ensureExecutors.
	 */
	private ExecutorService singleExecutor;

	private ExecutorService multiExecutor;

	private TranscloudRunner() {
	}

	/**
	 * Accepts a non-null config only once. A second call throws IllegalStateException until
	 * destroy2 clears the field.
	 */
	public synchronized void init(StorageHolder config) {
		if (config == null) {
			throw new IllegalArgumentException("TranscloudRunner can not be initialize. config is null!");
		}
		if (this.config != null) {
			throw new IllegalStateException("TranscloudRunner had already initialized! try destroy() call!");
		}
		this.config = config;
	}

	
	/**
	 * Stops both executors before clearing config. Tasks already created keep the config reference
	 * they were given, and a later init can then succeed.
	 */
	public void destroy2() {
		shutdownNow();
		config = null;
	}

	/**
	 * shutdown() lets queued tasks finish but rejects new ones. The method then waits up to 10
	 * seconds for each executor in turn, 20 seconds at most. startTime is not reset between the
	 * waits, so the second logged time includes the first wait.
	 */
	public void shutdownGracefully() {
		if (singleExecutor == null || multiExecutor == null) {
			return;
		}
		singleExecutor.shutdown();
		multiExecutor.shutdown();
		try {
			long startTime = System.currentTimeMillis();
			Logger.debug("wait for signle task shutdown...current thread:" + Thread.currentThread());
			singleExecutor.awaitTermination(10000, TimeUnit.MILLISECONDS);
			Logger.debug("signle task shutdown complete! time:" + (System.currentTimeMillis() - startTime));

			Logger.debug("wait for multi task shutdown...current thread:" + Thread.currentThread());
			multiExecutor.awaitTermination(10000, TimeUnit.MILLISECONDS);
			Logger.debug("multi task shutdown complete! time:" + (System.currentTimeMillis() - startTime));
		} catch (InterruptedException e) {
			Logger.error(e);
		}
	}

	/**
	 * Each shutdownNow() returns the queued tasks that never started, and the logs report only
	 * their count; those tasks are dropped, and running tasks are interrupted. It then waits up to
	 * 10 seconds for each executor.
	 */
	public void shutdownNow() {
		if (singleExecutor == null || multiExecutor == null) {
			return;
		}
		List<Runnable> runnables = singleExecutor.shutdownNow();
		Logger.debug("shutdown signle task engine! reamin:" + runnables.size());

		runnables = multiExecutor.shutdownNow();
		Logger.debug("shutdown multi task engine! reamin:" + runnables.size());

		try {
			long startTime = System.currentTimeMillis();
			Logger.debug("wait for signle shutdownNow... current thread:" + Thread.currentThread());
			singleExecutor.awaitTermination(10000, TimeUnit.MILLISECONDS);
			Logger.debug("signle task shutdown complete! time:" + (System.currentTimeMillis() - startTime));

			Logger.debug("wait for multi shutdownNow... current thread:" + Thread.currentThread());
			multiExecutor.awaitTermination(10000, TimeUnit.MILLISECONDS);
			Logger.debug("multi task shutdown complete! time:" + (System.currentTimeMillis() - startTime));
		} catch (InterruptedException e) {
			Logger.error(e);
		}
	}

	/**
	 * Synchronized so that concurrent first submissions cannot each create a pool. A pool that has
	 * been shut down is replaced, which lets the runner accept tasks again after a shutdown.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private synchronized void ensureExecutors() {
		if (singleExecutor == null || singleExecutor.isShutdown()) {
			singleExecutor = ThreadPools.newSerialPool();
		}
		if (multiExecutor == null || multiExecutor.isShutdown()) {
			multiExecutor = ThreadPools.newBoundedPool();
		}
	}

	/**
	 * Makes sure both pools exist and are not shut down, then queues the task on the pool from
	 * ThreadPools.newSerialPool.
	 */
	public void executeSingle(AbstractPushTask task) {
		ensureExecutors();
		singleExecutor.execute(task);
	}

	/**
	 * Queues the task on the pool from ThreadPools.newBoundedPool.
	 */
	public void executeMulti(AbstractPushTask task) {
		ensureExecutors();
		multiExecutor.execute(task);
	}

	
	/**
	 * The disaster ID travels in the city field, and the polling argument is stored through
	 * setNotify rather than setPolling.
	 */
	public void queryDisasterByLocation(Context context, String type, String did,
			Location location, boolean polling) {
		AlertParams params = new RequestBuilder(context).setType(type).setCity(did).setLocation(location).setNotify(polling).build();
		executeSingle(new PushMessageTask(context, config, params));
	}

	
	/**
	 * Passes null instead of an AlertParams, so the task gets only the context and config.
	 */
	public void requestDisasterList(Context context) {
		executeSingle(new ShowPushTask(context, config, null));
	}
	
	/**
	 * The disaster ID travels in the city field. queryType and queryDetail below pack it the same
	 * way but submit different tasks.
	 */
	public void queryStation(Context context, String disasterID) {
		AlertParams params = new RequestBuilder(context).setCity(disasterID).build();
		executeSingle(new DisasterRequestTask(config, params));
	}
	
	public void queryType(Context context, String disasterID) {
		AlertParams params = new RequestBuilder(context).setCity(disasterID).build();
		executeSingle(new DisasterCancelTask(config, params));
	}
	
	public void queryDetail(Context context, String disasterID) {
		AlertParams params = new RequestBuilder(context).setCity(disasterID).build();
		executeSingle(new ReportStatusTask(config, params));
	}
	/**
	 * Delegates with polling set to true.
	 */
	public void queryLocation(Context context, double lat, double lng) {
		queryLocationWithNotify(context,
				lat, lng, true);
	}
	
	public void queryLocationWithNotify(Context context, double lat, double lng,
			boolean polling) {
		Logger.debug("queryLocationToDisasterServer " + polling);
		AlertParams params = new RequestBuilder(context).setLatitude(lat).setLongitude(lng).setPolling(polling).build();
		executeSingle(new ZoneRequestTask(config, params));
	}
	
	/**
	 * Matches queryLocationWithNotify but also sets forceRefresh to true on the same
	 * ZoneRequestTask.
	 */
	public void queryLocationForced(Context context, double lat, double lng,
			boolean polling) {
		Logger.debug("queryLocationToDisasterServer " + polling);
		AlertParams params = new RequestBuilder(context).setLatitude(lat).setLongitude(lng).setPolling(polling).setForceRefresh(true).build();
		executeSingle(new ZoneRequestTask(config, params));
	}
	

	/**
	 * The disaster ID goes in city, and code, value, extra and token go in the fields of the same
	 * names.
	 */
	public void querySubscription(Context context, String did, String code,
			String value, String extra, String token) {
		AlertParams params = new RequestBuilder(context).setCity(did).setCode(code).setValue(value).setExtra(extra).setToken(token).build();
		executeSingle(new SubscriptionTask(config, params));
	}
	
	/**
	 * The country code travels in the type field, alongside the zone, location and level.
	 */
	public void queryAreaByZone(Context context, String countryCode, AreaInfo zone,
			Location location, int level) {
		AlertParams params = new RequestBuilder(context).setType(countryCode).setZone(zone).setLocation(location).setLevel(level).build();
		executeSingle(new AreaQueryTask(context, config, params));
	}
	/**
	 * The country code goes in type and the limit is carried in the level field.
	 */
	public void queryCountry(Context context, String countryCode, int limit) {
		AlertParams params = new RequestBuilder(context).setType(countryCode).setLevel(limit).build();
		executeSingle(new RefreshTask(context, config, params));
	}
	/**
	 * The fields are reused: section goes in type, latitude text in message, longitude text in
	 * title, and radius in level.
	 */
	public void queryRange(Context context, String section, String latitude, String longitude, int radius) {
		AlertParams params = new RequestBuilder(context).setType(section).setMessage(latitude).setTitle(longitude).setLevel(radius).build();
		executeSingle(new RangeQueryTask(context, config, params));
	}
	/**
	 * Submits a task with null params.
	 */
	public void cleanup() {
		executeSingle(new CancelPushTask(config, null));
	}

	/**
	 * Carries only the DisasterInfo; every other field keeps its default.
	 */
	public void sendDisasterInfo(Context context, DisasterInfo disaterInfo) {
		AlertParams params = new RequestBuilder(context).setDisasterInfo(disaterInfo).build();
		executeSingle(new NotificationTask(context, config, params));
	}
	
	/**
	 * Carries the filter callback and status.
	 */
	public void queryFiltered(Context context, DisasterCallback filter, int status) {
		AlertParams params = new RequestBuilder(context).setFilter(filter).setStatus(status).build();
		executeSingle(new ResponseTask(context, config, params));
	}

	
	/**
	 * Carries only radius and count.
	 */
	public void queryGrid(Context context, int radius, int count) {
		AlertParams params = new RequestBuilder(context).setRadius(radius).setCount(count).build();
		executeSingle(new ShowRegisterDialogTask(context, config, params));
	}

	/**
	 * The token is carried in the code field, next to the handler.
	 */
	public void subscribe(Context context, String token, PushReadyListener handler) {
		AlertParams params = new RequestBuilder(context).setCode(token).setHandler(handler).build();
		executeSingle(new SettingsTask(config, params));
	}
	/**
	 * The token goes in type and the ID in code, the reverse of how subscribe uses code.
	 */
	public void unsubscribe(Context context, String token, String id, PushReadyListener handler) {
		AlertParams params = new RequestBuilder(context).setType(token).setCode(id).setHandler(handler).build();
		executeSingle(new UnsubscribeTask(context,config, params));
	}

	
	/**
	 * Carries zone, location, level and keyword.
	 */
	public void queryZone(Context context, AreaInfo zone, Location location,
			int level, String keyword) {
		AlertParams params = new RequestBuilder(context).setZone(zone).setLocation(location).setLevel(level).setKeyword(keyword).build();
		executeSingle(new LocationUpdateTask(context, config, params));
	}

	/**
	 * Carries only the level.
	 */
	public void queryByLevel(Context context, int level) {
		AlertParams params = new RequestBuilder(context).setLevel(level).build();
		executeSingle(new ZoneSubscribeTask(context, config, params));
	}
}
