// Stand-in for the disaster server (the alert server the app calls over HTTP through
// unnamed.DisasterServerClient): a small HTTP server on 127.0.0.1 that does the server's work from its
// data files and the requests. It keeps the registered devices and their locations (/reg, /dereg,
// /deregall, /uploc), resolves a point to the zone and county holding it (/quloc), answers the history
// (/news) and the active disasters (/news/active) of the requested locations past `lastseq`, the storm
// tracks near a point (/news/nearby), the alert-type text (/disastertype) and the life indexes of a
// zone's country, nearest city first (/lifetip), in the JSON shapes DisasterParser and
// LifemodeInfoParser read. A disaster added while it runs (addDisaster) is pushed, through
// PushService, to each device registered in a zone the disaster affects.
//
// Data (a folder, default stubs/standin/data, or -Dstandin.data; each file also -Dstandin.<name>):
//  zones.json      [{type, id, name, country, box: [south, west, north, east] | polygon: [[lat, lon]..]}]
//                  type "C" is a county, any other type (Z, K, J, S) a zone.
//  disasters.json  [{did, type, status, significance, spot, start, end (minutes from load) | startTime,
//                  endTime (ms), location {lat, lon}, radiusKm, zones: ["K:1100000000"..], messages:
//                  [{language, headline, city, country}], details {magnitude, depth, link, speed,
//                  polygon: [{lat, lon}]..}, track {name, past: [..], forecast: [{lat, lon, hours, wind,
//                  gust, pressure, speed, dir, r15}]}}]. The zones a disaster affects: its "zones", else
//                  those its polygon overlaps or that lie within radiusKm of its location or track.
//                  "spot" disasters (earthquakes) go out as points, the others as the device's zone.
//  lifetips.json   {country: {life_uv: [{loc, value, level, lat, lon, city, startTime}..], ..}}
//  alerttypes.json {dv: {dv: mcc}, mcc: {mcc | "default": {language: [type names]}}}
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisasterServer {
	/** Storms whose track passes this close to the asking point are answered by /news/nearby. */
	private static final double NEARBY_KM = 2000;
	private static final long DAY = 24 * 3600 * 1000L;

	private record Zone(String type, String id, String name, String country, double[][] poly) {
		String key() {
			return type + ":" + id;
		}
	}

	/** One message the server issued: a disaster's state at one sequence number. */
	private record Event(int seq, long rtime, JSONObject data, Set<String> zones) {
	}

	private static class Failure extends Exception {
		final int code;

		Failure(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	private final HttpServer http;
	private final long loaded = System.currentTimeMillis();
	private final List<Zone> zones = new ArrayList<>();
	private final JSONObject lifeTips;
	private final JSONObject alertTypes;
	private final List<Event> events = new ArrayList<>();
	/** regId -> {info: the registration body, locs: [{type, id, uid}]} */
	private final Map<String, JSONObject> devices = new LinkedHashMap<>();
	private int seq;
	private PushService push;

	public DisasterServer(int port) throws IOException {
		this(port, new File(System.getProperty("standin.data", "stubs/standin/data")));
	}

	public DisasterServer(int port, File dataDir) throws IOException {
		try {
			JSONArray list = new JSONArray(read(dataDir, "zones"));
			for (int i = 0; i < list.length(); i++) {
				JSONObject z = list.getJSONObject(i);
				JSONArray box = z.optJSONArray("box");
				double[][] poly = box != null ? new double[][] { { box.getDouble(0), box.getDouble(1) },
						{ box.getDouble(0), box.getDouble(3) }, { box.getDouble(2), box.getDouble(3) },
						{ box.getDouble(2), box.getDouble(1) } } : points(z.getJSONArray("polygon"), false);
				zones.add(new Zone(z.getString("type"), z.getString("id"), z.optString("name"), z.optString("country"), poly));
			}
			lifeTips = new JSONObject(read(dataDir, "lifetips"));
			alertTypes = new JSONObject(read(dataDir, "alerttypes"));
			list = new JSONArray(read(dataDir, "disasters"));
			for (int i = 0; i < list.length(); i++) {
				record(list.getJSONObject(i), loaded);
			}
		} catch (JSONException e) {
			throw new IOException("bad data file", e);
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
	}

	public void setPushService(PushService push) {
		this.push = push;
	}

	public void start() {
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	public String getUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	/** The registration body and locations of a device, or null when it is not registered. */
	public synchronized JSONObject getDevice(String regId) {
		return devices.get(regId);
	}

	/**
	 * Takes a disaster in the disasters.json form (a known did is an update of it: the fields not
	 * given are kept, status becomes UPDATE unless given, e.g. {"did": "x", "status": "CANCEL"}),
	 * gives it the next sequence number and pushes it to every device registered in a zone it
	 * affects. Returns the number of pushes sent.
	 */
	public synchronized int addDisaster(String json) throws JSONException {
		Event e = record(new JSONObject(json), System.currentTimeMillis());
		int sent = 0;
		for (Map.Entry<String, JSONObject> device : devices.entrySet()) {
			JSONObject info = device.getValue().getJSONObject("info");
			for (JSONObject loc : matches(e, device.getValue().getJSONArray("locs")).values()) {
				String msg = message(e, loc, info.optString("dv", "01"), info.optString("locale")).toString();
				if (push != null && push.deliver(device.getKey(), e.data.getString("did"), msg)) {
					sent++;
				}
			}
		}
		return sent;
	}

	private Event record(JSONObject d, long now) throws JSONException {
		String did = d.getString("did");
		Event prev = latest(did);
		if (!d.has("status")) {
			d.put("status", prev == null ? "NEW" : "UPDATE");
		}
		if (d.has("start")) {
			d.put("startTime", now + d.getLong("start") * 60000);
		}
		if (d.has("end")) {
			d.put("endTime", now + d.getLong("end") * 60000);
		}
		if (prev != null) {
			for (Iterator<String> keys = prev.data.keys(); keys.hasNext();) {
				String key = keys.next();
				if (!d.has(key)) {
					d.put(key, prev.data.get(key));
				}
			}
		}
		if (!d.has("startTime")) {
			d.put("startTime", now);
		}
		Event e = new Event(++seq, now, d, affected(d));
		events.add(e);
		return e;
	}

	private Event latest(String did) {
		for (int i = events.size() - 1; i >= 0; i--) {
			if (events.get(i).data.optString("did").equals(did)) {
				return events.get(i);
			}
		}
		return null;
	}

	private List<Event> latestEvents() {
		Map<String, Event> last = new LinkedHashMap<>();
		for (Event e : events) {
			last.put(e.data.optString("did"), e);
		}
		return new ArrayList<>(last.values());
	}

	private static long endTime(JSONObject d) {
		return d.optLong("endTime") != 0 ? d.optLong("endTime") : d.optLong("startTime") + DAY;
	}

	private static boolean active(Event e) {
		String status = e.data.optString("status");
		return !"CANCEL".equals(status) && !"END".equals(status) && endTime(e.data) > System.currentTimeMillis();
	}

	private Set<String> affected(JSONObject d) throws JSONException {
		Set<String> keys = new LinkedHashSet<>();
		JSONArray given = d.optJSONArray("zones");
		if (given != null) {
			for (int i = 0; i < given.length(); i++) {
				keys.add(given.getString(i));
			}
			return keys;
		}
		JSONObject details = d.optJSONObject("details");
		JSONArray polygon = details == null ? null : details.optJSONArray("polygon");
		double[][] area = polygon == null || polygon.length() < 3 ? null : points(polygon, true);
		List<double[]> centres = new ArrayList<>();
		JSONObject centre = d.optJSONObject("location");
		if (centre != null) {
			centres.add(new double[] { centre.getDouble("lat"), centre.getDouble("lon") });
		}
		JSONObject track = d.optJSONObject("track");
		for (String part : new String[] { "past", "forecast" }) {
			if (track != null && track.optJSONArray(part) != null) {
				for (double[] p : points(track.getJSONArray(part), true)) {
					centres.add(p);
				}
			}
		}
		double radius = d.optDouble("radiusKm", 0);
		for (Zone z : zones) {
			boolean hit = area != null && overlaps(area, z.poly);
			for (double[] p : centres) {
				hit |= radius > 0 && (contains(z.poly, p) || nearestKm(z.poly, p) <= radius);
			}
			if (hit) {
				keys.add(z.key());
			}
		}
		return keys;
	}

	/** For each slot (uid) of the given locations, the one the event affects; a zone before a county. */
	private static Map<Integer, JSONObject> matches(Event e, JSONArray locs) throws JSONException {
		Map<Integer, JSONObject> found = new LinkedHashMap<>();
		for (int i = 0; i < locs.length(); i++) {
			JSONObject loc = locs.optJSONObject(i);
			if (loc == null || !e.zones.contains(loc.optString("type") + ":" + loc.optString("id"))) {
				continue;
			}
			JSONObject had = found.get(loc.optInt("uid"));
			if (had == null || "C".equals(had.optString("type")) && !"C".equals(loc.optString("type"))) {
				found.put(loc.optInt("uid"), loc);
			}
		}
		return found;
	}

	/** The disaster's texts in the language of the locale, else English, else the first. */
	private static JSONObject text(JSONObject d, String locale) throws JSONException {
		JSONArray list = d.optJSONArray("messages");
		String lang = locale == null || locale.isEmpty() ? "en" : locale.split("[_-]")[0];
		JSONObject english = null;
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject m = list.getJSONObject(i);
			if (lang.equals(m.optString("language"))) {
				return m;
			}
			if ("en".equals(m.optString("language"))) {
				english = m;
			}
		}
		return english != null ? english : list != null && list.length() > 0 ? list.getJSONObject(0) : d;
	}

	/** The push / active-list form (DisasterBEParsedInfo) of an event for one location of a device. */
	private static JSONObject message(Event e, JSONObject loc, String dv, String locale) throws JSONException {
		JSONObject d = e.data;
		JSONObject text = text(d, locale);
		JSONObject centre = d.optJSONObject("location") != null ? d.getJSONObject("location") : new JSONObject();
		JSONObject where = new JSONObject().put("lat", centre.optDouble("lat", 0)).put("lon", centre.optDouble("lon", 0));
		if (d.optBoolean("spot")) {
			where.put("id", centre.optString("id", d.getString("did")));
		} else {
			where.put("type", loc.optString("type")).put("id", loc.optString("id"));
		}
		return new JSONObject().put("did", d.getString("did")).put("id", d.getString("did") + "-" + e.seq)
				.put("type", d.getString("type")).put("status", d.getString("status"))
				.put("significance", d.optInt("significance", 1)).put("startTime", d.getLong("startTime"))
				.put("endTime", endTime(d)).put("rtime", e.rtime).put("headline", text.optString("headline"))
				.put("city", text.optString("city")).put("country", text.optString("country")).put("dv", dv)
				.put("uid", loc.optInt("uid")).put("polling", d.has("track")).put("location", where)
				.put("details", d.optJSONObject("details") != null ? d.getJSONObject("details") : new JSONObject())
				.put("messages", d.optJSONArray("messages"));
	}

	private void handle(HttpExchange x) throws IOException {
		int code = 200;
		Object out;
		try {
			String[] path = x.getRequestURI().getPath().split("/");
			String route = path.length > 1 ? path[1] : "";
			String id = path.length > 2 ? path[2] : null;
			String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
			JSONObject in = body.isEmpty() ? new JSONObject() : new JSONObject(body);
			Map<String, String> query = query(x.getRequestURI().getRawQuery());
			String request = x.getRequestMethod() + " /" + route + ("news".equals(route) && id != null ? "/" + id : "");
			if (request.matches("\\w+ /(reg|dereg|deregall|uploc)") && id == null) {
				throw new Failure(400, "no regId");
			}
			synchronized (this) {
				out = switch (request) {
				case "POST /reg" -> register(id, in);
				case "DELETE /dereg" -> new JSONObject().put("removed", devices.remove(id) != null);
				case "POST /deregall" -> deregisterAll(id, in);
				case "POST /uploc" -> updateLocations(id, in);
				case "POST /quloc" -> queryLocation(in);
				case "POST /news" -> history(in);
				case "POST /news/active" -> active(in);
				case "POST /news/nearby" -> nearby(in);
				case "GET /disastertype" -> alertTypes(query);
				case "GET /lifetip" -> lifeTips(query);
				default -> throw new Failure(404, "no such request: " + request);
				};
			}
		} catch (Failure f) {
			code = f.code;
			out = "{\"error\":" + JSONObject.quote(f.getMessage()) + "}";
		} catch (JSONException | RuntimeException e) {
			code = 400;
			out = "{\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
		}
		byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		x.sendResponseHeaders(code, bytes.length);
		try (OutputStream stream = x.getResponseBody()) {
			stream.write(bytes);
		}
	}

	private JSONObject register(String regId, JSONObject in) throws JSONException {
		JSONObject had = devices.get(regId);
		devices.put(regId, new JSONObject().put("info", in).put("locs", had != null ? had.getJSONArray("locs") : new JSONArray()));
		return new JSONObject().put("regId", regId);
	}

	private JSONObject deregisterAll(String regId, JSONObject in) throws JSONException {
		JSONObject device = devices.remove(regId);
		JSONArray dropped = new JSONArray();
		JSONArray old = in.optJSONArray("oldlocs");
		for (int i = 0; device != null && old != null && i < old.length(); i++) {
			if (remove(device.getJSONArray("locs"), old.optJSONObject(i))) {
				dropped.put(old.getJSONObject(i));
			}
		}
		return new JSONObject().put("removed", device != null).put("oldlocs", dropped);
	}

	private static boolean remove(JSONArray locs, JSONObject loc) throws JSONException {
		for (int i = 0; loc != null && i < locs.length(); i++) {
			JSONObject l = locs.getJSONObject(i);
			if (l.optString("type").equals(loc.optString("type")) && l.optString("id").equals(loc.optString("id"))
					&& l.optInt("uid") == loc.optInt("uid")) {
				locs.remove(i);
				return true;
			}
		}
		return false;
	}

	/** Drops the old locations, then each slot named in the new ones takes the new ones as its set. */
	private JSONObject updateLocations(String regId, JSONObject in) throws JSONException, Failure {
		JSONObject device = devices.get(regId);
		if (device == null) {
			throw new Failure(404, "not registered: " + regId);
		}
		JSONArray locs = device.getJSONArray("locs");
		JSONArray old = in.optJSONArray("oldlocs");
		for (int i = 0; old != null && i < old.length(); i++) {
			remove(locs, old.optJSONObject(i));
		}
		JSONArray fresh = in.optJSONArray("newlocs") != null ? in.getJSONArray("newlocs") : new JSONArray();
		Set<Integer> slots = new LinkedHashSet<>();
		for (int i = 0; i < fresh.length(); i++) {
			if (fresh.optJSONObject(i) != null) {
				slots.add(fresh.getJSONObject(i).optInt("uid"));
			}
		}
		JSONArray kept = new JSONArray();
		for (int i = 0; i < locs.length(); i++) {
			if (!slots.contains(locs.getJSONObject(i).optInt("uid"))) {
				kept.put(locs.getJSONObject(i));
			}
		}
		for (int i = 0; i < fresh.length(); i++) {
			JSONObject loc = fresh.optJSONObject(i);
			if (loc != null && !loc.optString("id").isEmpty()) {
				kept.put(new JSONObject().put("type", loc.optString("type")).put("id", loc.optString("id")).put("uid", loc.optInt("uid")));
			}
		}
		device.put("locs", kept);
		if (in.has("locale")) {
			device.getJSONObject("info").put("locale", in.getString("locale"));
		}
		return new JSONObject().put("locs", kept);
	}

	private Zone zoneAt(double lat, double lon, boolean county) {
		for (Zone z : zones) {
			if ("C".equals(z.type) == county && contains(z.poly, new double[] { lat, lon })) {
				return z;
			}
		}
		return null;
	}

	/** The zone and the county holding the point; id "NOID" where none does. */
	private JSONObject queryLocation(JSONObject in) throws JSONException {
		double lat = in.getDouble("lat");
		double lon = in.getDouble("lon");
		Zone zone = zoneAt(lat, lon, false);
		Zone county = zoneAt(lat, lon, true);
		return new JSONObject().put("locs", new JSONArray()
				.put(new JSONObject().put("type", zone != null ? zone.type : "Z").put("id", zone != null ? zone.id : "NOID"))
				.put(new JSONObject().put("type", "C").put("id", county != null ? county.id : "NOID")));
	}

	/** Every message past lastseq of a disaster affecting one of the locations (DisasterHistoryParsedInfo). */
	private JSONObject history(JSONObject in) throws JSONException {
		JSONArray locs = in.optJSONArray("locs") != null ? in.getJSONArray("locs") : new JSONArray();
		JSONArray msgs = new JSONArray();
		for (Event e : events) {
			for (JSONObject loc : e.seq > in.optInt("lastseq") ? matches(e, locs).values() : List.<JSONObject> of()) {
				JSONObject m = message(e, loc, in.optString("dv"), in.optString("locale"));
				JSONObject where = m.getJSONObject("location");
				msgs.put(new JSONObject().put("id", m.get("id")).put("did", m.get("did")).put("type", m.get("type"))
						.put("status", m.get("status")).put("lat", where.get("lat")).put("lon", where.get("lon"))
						.put("locid", where.get("id")).put("loctype", where.opt("type")).put("rtime", m.get("rtime"))
						.put("stime", m.get("startTime")).put("etime", m.get("endTime")).put("headline", m.get("headline"))
						.put("city", m.get("city")).put("country", m.get("country")).put("uid", m.get("uid"))
						.put("significance", m.get("significance")).put("details", m.get("details")));
			}
		}
		return new JSONObject().put("seq", seq).put("msgs", msgs);
	}

	/**
	 * The disasters in force at the locations (DisasterRefreshDataParsedInfo); with a lastseq, only
	 * those changed since, ended and cancelled ones included so the device can drop them.
	 */
	private JSONObject active(JSONObject in) throws JSONException {
		JSONArray locs = in.optJSONArray("locs") != null ? in.getJSONArray("locs") : new JSONArray();
		int lastSeq = in.optInt("lastseq");
		JSONArray msgs = new JSONArray();
		for (Event e : latestEvents()) {
			if (e.seq > lastSeq && (lastSeq > 0 || active(e))) {
				for (JSONObject loc : matches(e, locs).values()) {
					msgs.put(message(e, loc, in.optString("dv"), in.optString("locale")));
				}
			}
		}
		return new JSONObject().put("seq", seq).put("msgs", msgs);
	}

	/** The tracks of the storms in force passing near the point (DisasterHPHTParsedInfo). */
	private JSONObject nearby(JSONObject in) throws JSONException {
		double[] here = { in.getDouble("lat"), in.getDouble("lon") };
		JSONArray msgs = new JSONArray();
		for (Event e : latestEvents()) {
			JSONObject track = e.data.optJSONObject("track");
			if (track == null || !active(e)) {
				continue;
			}
			double[][] path = points(track.optJSONArray("past") != null ? track.getJSONArray("past") : new JSONArray(), true);
			double[][] ahead = points(track.optJSONArray("forecast") != null ? track.getJSONArray("forecast") : new JSONArray(), true);
			if (Math.min(nearestKm(path, here), nearestKm(ahead, here)) > NEARBY_KM) {
				continue;
			}
			msgs.put(new JSONObject().put("did", e.data.getString("did")).put("type", e.data.getString("type"))
					.put("name", track.optString("name")).put("headline", text(e.data, in.optString("locale")).optString("headline"))
					.put("ht", trackPoints(e, track.optJSONArray("past"), "HT"))
					.put("hp", trackPoints(e, track.optJSONArray("forecast"), "HP")));
		}
		return new JSONObject().put("seq", seq).put("msgs", msgs);
	}

	private JSONArray trackPoints(Event e, JSONArray list, String kind) throws JSONException {
		JSONArray out = new JSONArray();
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject p = list.getJSONObject(i);
			Zone z = zoneAt(p.getDouble("lat"), p.getDouble("lon"), false);
			int dir = p.optInt("dir");
			String cardinal = new String[] { "N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W",
					"WNW", "NW", "NNW" }[(int) Math.round(((dir % 360 + 360) % 360) / 22.5) % 16];
			JSONObject details = new JSONObject().put("windGust", p.optInt("gust")).put("windMax", p.optInt("wind"))
					.put("windSpeed", p.optInt("wind")).put("maxwindspeed", p.optInt("wind")).put("forwardSpeed", p.optInt("speed"))
					.put("stormSpeed", p.optInt("speed")).put("speed", p.optInt("speed")).put("pressureMB", p.optInt("pressure"))
					.put("cpress", p.optInt("pressure")).put("directionDegrees", dir).put("directionCardinal", cardinal)
					.put("cardinal", cardinal).put("r15w", p.optInt("r15")).put("r15n", p.optInt("r15"))
					.put("forecastHour", p.optInt("hours")).put("loc", p.optString("loc", z != null ? z.name : ""));
			out.put(new JSONObject().put("id", e.data.getString("did") + "/" + kind + i).put("type", kind)
					.put("lat", p.getDouble("lat")).put("lon", p.getDouble("lon"))
					.put("rtime", e.rtime + p.optInt("hours") * 3600000L).put("details", details));
		}
		return out;
	}

	/** {"types": the alert types of the country (mcc, else the dv's country) in the locale's language}. */
	private JSONObject alertTypes(Map<String, String> query) throws JSONException {
		JSONObject byMcc = alertTypes.getJSONObject("mcc");
		String mcc = query.get("mcc");
		if (mcc == null || !byMcc.has(mcc)) {
			mcc = alertTypes.getJSONObject("dv").optString(String.valueOf(query.get("dv")), "default");
		}
		JSONObject byLanguage = byMcc.optJSONObject(mcc) != null ? byMcc.getJSONObject(mcc) : byMcc.getJSONObject("default");
		String locale = query.get("locale");
		String lang = locale == null ? "en" : locale.split("[_-]")[0];
		JSONArray types = byLanguage.optJSONArray(lang) != null ? byLanguage.getJSONArray(lang) : byLanguage.getJSONArray("en");
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < types.length(); i++) {
			text.append(i > 0 ? ", " : "").append(types.getString(i));
		}
		return new JSONObject().put("types", text.toString());
	}

	/**
	 * The life indexes of the country of the zone named by "loc"; "type" life_all or one index. Each
	 * index's rows come nearest city first, measured from the middle of that zone.
	 */
	private JSONObject lifeTips(Map<String, String> query) throws JSONException, Failure {
		Zone asked = null;
		for (Zone z : zones) {
			if (z.id.equals(query.get("loc"))) {
				asked = z;
			}
		}
		JSONObject tips = asked == null ? null : lifeTips.optJSONObject(asked.country);
		if (tips == null) {
			throw new Failure(404, "no life information for " + query.get("loc"));
		}
		double[] middle = middle(asked.poly);
		JSONObject out = new JSONObject();
		String type = query.getOrDefault("type", "life_all");
		for (Iterator<String> keys = tips.keys(); keys.hasNext();) {
			String key = keys.next();
			if ("life_all".equals(type) || key.equals(type)) {
				JSONArray items = new JSONArray(tips.getJSONArray(key).toString());
				List<JSONObject> rows = new ArrayList<>();
				for (int i = 0; i < items.length(); i++) {
					if (!items.getJSONObject(i).has("startTime")) {
						items.getJSONObject(i).put("startTime", loaded - loaded % 3600000);
					}
					rows.add(items.getJSONObject(i));
				}
				rows.sort(Comparator.comparingDouble(
						row -> nearestKm(new double[][] { { row.optDouble("lat"), row.optDouble("lon") } }, middle)));
				out.put(key, new JSONArray(rows));
			}
		}
		return out;
	}

	private static String read(File dir, String name) throws IOException {
		File file = new File(System.getProperty("standin." + name, new File(dir, name + ".json").getPath()));
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> out = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return out;
	}

	/** [[lat, lon]..] or, with objects, [{lat, lon}..] as points. */
	private static double[][] points(JSONArray list, boolean objects) throws JSONException {
		double[][] out = new double[list.length()][];
		for (int i = 0; i < list.length(); i++) {
			out[i] = objects ? new double[] { list.getJSONObject(i).getDouble("lat"), list.getJSONObject(i).getDouble("lon") }
					: new double[] { list.getJSONArray(i).getDouble(0), list.getJSONArray(i).getDouble(1) };
		}
		return out;
	}

	private static boolean contains(double[][] poly, double[] p) {
		boolean in = false;
		for (int i = 0, j = poly.length - 1; i < poly.length; j = i++) {
			if ((poly[i][0] > p[0]) != (poly[j][0] > p[0])
					&& p[1] < (poly[j][1] - poly[i][1]) * (p[0] - poly[i][0]) / (poly[j][0] - poly[i][0]) + poly[i][1]) {
				in = !in;
			}
		}
		return in;
	}

	private static boolean overlaps(double[][] a, double[][] b) {
		for (double[] p : a) {
			if (contains(b, p)) {
				return true;
			}
		}
		for (double[] p : b) {
			if (contains(a, p)) {
				return true;
			}
		}
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < b.length; j++) {
				double[] a1 = a[i], a2 = a[(i + 1) % a.length], b1 = b[j], b2 = b[(j + 1) % b.length];
				if (side(b1, b2, a1) * side(b1, b2, a2) < 0 && side(a1, a2, b1) * side(a1, a2, b2) < 0) {
					return true;
				}
			}
		}
		return false;
	}

	private static double side(double[] a, double[] b, double[] c) {
		return (b[0] - a[0]) * (c[1] - a[1]) - (b[1] - a[1]) * (c[0] - a[0]);
	}

	/** The mean of the polygon's corners. */
	private static double[] middle(double[][] poly) {
		double[] sum = new double[2];
		for (double[] p : poly) {
			sum[0] += p[0] / poly.length;
			sum[1] += p[1] / poly.length;
		}
		return sum;
	}

	/** The distance from the point to the nearest of the given points (great circle). */
	private static double nearestKm(double[][] poly, double[] p) {
		double best = Double.MAX_VALUE;
		for (double[] q : poly) {
			double dLat = Math.toRadians(q[0] - p[0]);
			double dLon = Math.toRadians(q[1] - p[1]);
			double h = Math.pow(Math.sin(dLat / 2), 2)
					+ Math.cos(Math.toRadians(p[0])) * Math.cos(Math.toRadians(q[0])) * Math.pow(Math.sin(dLon / 2), 2);
			best = Math.min(best, 12742 * Math.asin(Math.sqrt(h)));
		}
		return best;
	}
}
