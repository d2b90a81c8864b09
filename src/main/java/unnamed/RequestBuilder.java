/*
 * Collects the parameters for one request through chained setters and turns them into an
 * AlertParams. Each setter stores its argument in a field and returns the same builder, so calls
 * can be strung together in any order before build(). TranscloudRunner creates a fresh builder for
 * each request and sets only the fields its task reads, sometimes putting a value into a field
 * whose name differs from its meaning.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.sec.android.GeoLookout.db.DisasterInfo;

public class RequestBuilder {
	private Context context;
	/**
	 * These fields are package-private, so classes in the same package, such as AlertParams, can
	 * read them directly. Any field left unset keeps its Java default: null, 0 or false.
	 */
	DisasterInfo disasterInfo;
	int level;
	AreaInfo zone;
	int status;
	String region;
	String category;
	String keyword;
	RequestListener listener;
	DisasterCallback filter;
	PushReadyListener handler;
	int radius;
	int count;
	Location location;
	String type;
	double latitude;
	double longitude;
	int limit;
	int offset;
	String code;
	String value;
	String extra;
	String token;
	String city;
	boolean notify;
	String title;
	String message;
	boolean polling;
	boolean forceRefresh;

	/**
	 * The context is stored privately and has no setter, so it can only be supplied here.
	 */
	public RequestBuilder(Context ctx) {
		context = ctx;
	}

	/**
	 * Passes this builder to the AlertParams constructor, which receives every field value set so
	 * far.
	 */
	public AlertParams build() {
		return new AlertParams(this);
	}
	
	public RequestBuilder setCity(String city){
		this.city = city;
		return this;
	}
	public RequestBuilder setLimit(int limit) {
		this.limit = limit;
		return this;
	}

	public RequestBuilder setOffset(int offset) {
		this.offset = offset;
		return this;
	}
	
	public RequestBuilder setType(String type) {
		this.type = type;
		return this;
	}

	public RequestBuilder setLatitude(double latitude) {
		this.latitude = latitude;
		return this;
	}

	public RequestBuilder setLongitude(double longitude) {
		this.longitude = longitude;
		return this;
	}
	public RequestBuilder setCode(String code) {
		this.code = code;
		return this;
	}
	
	public RequestBuilder setValue(String value) {
		this.value = value;
		return this;
	}
	public RequestBuilder setExtra(String extra) {
		this.extra = extra;
		return this;
	}
	
	public RequestBuilder setToken(String token) {
		this.token = token;
		return this;
	}
	public RequestBuilder setDisasterInfo(DisasterInfo disasterInfo) {
		this.disasterInfo = disasterInfo;
		return this;
	}
	
	public RequestBuilder setZone(AreaInfo zone) {
		this.zone = zone;
		return this;
	}
	public RequestBuilder setListener(RequestListener listener) {
		this.listener = listener;
		return this;
	}

	public RequestBuilder setFilter(DisasterCallback filter) {
		this.filter = filter;
		return this;
	}

	public RequestBuilder setHandler(PushReadyListener handler) {
		this.handler = handler;
		return this;
	}

	public RequestBuilder setRadius(int radius) {
		this.radius = radius;
		return this;
	}

	public RequestBuilder setCount(int count) {
		this.count = count;
		return this;
	}

	public RequestBuilder setLocation(Location location) {
		this.location = location;
		return this;
	}

	public RequestBuilder setNotify(boolean notify) {
		this.notify = notify;
		return this;
	}

	public RequestBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public RequestBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	/**
	 * Sets the polling field, which is separate from notify: TranscloudRunner sends a polling flag
	 * through setNotify in one request and through setPolling in others.
	 */
	public RequestBuilder setPolling(boolean bool) {
		polling = bool;
		return this;
	}
	/**
	 * Stays false unless set. Among the methods shown, only queryLocationForced sets it to true.
	 */
	public RequestBuilder setForceRefresh(boolean force) {
		forceRefresh = force;
		return this;
	}

	public RequestBuilder setStatus(int status) {
		this.status = status;
		return this;
	}

	public RequestBuilder setLevel(int level) {
		this.level = level;
		return this;
	}

	public RequestBuilder setRegion(String region) {
		this.region = region;
		return this;
	}

	public RequestBuilder setCategory(String category) {
		this.category = category;
		return this;
	}

	public RequestBuilder setKeyword(String keyword) {
		this.keyword = keyword;
		return this;
	}
}
