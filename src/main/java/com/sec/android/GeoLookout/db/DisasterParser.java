/*
 * Turns JSON messages from the server into DisasterInfo records, using Gson and
 * DisasterInfo.Builder. The push, refresh and history entry points first handle storage. With
 * storage permission they save a pretty-printed copy of the message. Without it they launch
 * PermissionCheckActivity carrying the message, and they parse the message either way. Each
 * message is read into a matching parsed-info class, and each entry is mapped onto a fresh
 * builder. The private helpers getTypeId2, getLocationType and getActionStatus turn server strings
 * into the integer codes the records store, and toPolygonList turns polygon points into LatLng2
 * lists.
 */
package com.sec.android.GeoLookout.db;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sec.android.GeoLookout.activity.PermissionCheckActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.NetworkChecker;
import unnamed.DisasterUtils;
import unnamed.DeviceFeatureFlags;
import unnamed.Logger;
import unnamed.PermissionUtils;
import unnamed.PolygonListType;
import unnamed.RegIdStore;
import unnamed.LatLng2;

/**
 * Holds only static methods, and each call creates its own Gson, so calls share no state.
 */
public class DisasterParser {
	public DisasterParser() {
	}
	
	/**
	 * Parses one pushed message into a single DisasterInfo, or returns null when the message
	 * carries no did. The typeId is not checked here, so an unknown type still yields a record
	 * with typeId 0. The list parsers, by contrast, drop such entries.
	 */
	public static DisasterInfo parseDisasterInfo(Context context, String message) {
		DisasterInfo.Builder disasterInfoBuilder = new DisasterInfo.Builder();
        Gson gson = new Gson();
        String parsedMsg = null;
        DisasterBEParsedInfo parsedInfo = null;
        DisasterInfo disasterInfo = null;
        
        // toPrettyJson parses the message inside this log call, so malformed JSON throws here,
        // before any saving or permission request.
        Logger.warn("DISASTER_INFO - ServerData DisasterBEParsedInfo : ============================================================\n" 
    			+ toPrettyJson(message) + "\n============================================================\n");
        
        parsedMsg = message;
        // With storage permission, the pretty copy is saved at once. Without it,
        // PermissionCheckActivity is started with 5 under request_permission and the raw message
        // as push_message. Parsing below goes on without waiting for the user.
        if(PermissionUtils.hasStoragePermission(context)) {
        	RegIdStore.saveLastPushMsg(context, toPrettyJson(message));
		} else {
			String[] requestPermission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
			final Intent checkPermission = new Intent(context, PermissionCheckActivity.class);
			checkPermission.putExtra("requestpermission", requestPermission);
			checkPermission.putExtra("request_permission", 5);
			checkPermission.putExtra("push_message", parsedMsg);
			// FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an
			// Activity, such as a service or receiver.
			checkPermission.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(checkPermission);
		}
        
        parsedInfo = gson.fromJson(parsedMsg, DisasterBEParsedInfo.class);

		// dv picks which table getTypeId2 uses, so the same type string can map to different ids.
		int typeId = getTypeId2(parsedInfo.type, parsedInfo.dv);
		
		if(parsedInfo.did == null) {
			disasterInfo = null;
		} else {
			// For dv "04" or "03", the server did is replaced by typeId, location id and
			// significance joined as text. For example, typeId 105, location id "A12" and
			// significance 3 give "105A123". Only a non-null server did reaches this point, so the
			// null check above still decides whether a record is built.
			if("04".equals(parsedInfo.dv) || "03".equals(parsedInfo.dv)){
				Logger.debug("Make did for Korea & Japan");
				String valueTemp = null;
				StringBuffer buf = new StringBuffer();
				if(buf != null){
					Logger.debug("typeID = "+typeId+", location.id = "
							+parsedInfo.location.id+", parsedInfo.significance = "+parsedInfo.significance);
					buf.append(typeId).append(parsedInfo.location.id).append(parsedInfo.significance);
					valueTemp = buf.toString();
				}
				parsedInfo.did = valueTemp;
				Logger.debug("DID = "+parsedInfo.did);
			}
			// With dv "02", the record's significance is forced to 2, while
			// setChnSignificanceLevel below keeps the server value.
			boolean isCN = false;
			if("02".equals(parsedInfo.dv))
				isCN = true;
			// Slashes become underscores, so "a/b" turns into "a_b". The parsed object is changed
			// in place, and the builder receives the cleaned did.
			parsedInfo.did = parsedInfo.did.replace("/", "_");
			// A zero endTime is replaced by startTime plus 86,400,000 ms (one day), so startTime
			// 1,000 gives endTime 86,401,000. polling true maps to 1 and false to 0. The polygon
			// is stored both as a LatLng2 list and as its Gson JSON text.
			disasterInfo = disasterInfoBuilder.setDid(parsedInfo.did)
					.setType(parsedInfo.type)
					.setTypeId(typeId)
					.setCountry(parsedInfo.country)
					.setLocationID(parsedInfo.location.id)
					.setLocationType(getLocationType(parsedInfo.location.type))
					.setLocation(new LatLng2(parsedInfo.location.lat, parsedInfo.location.lon))
					.setSignificance(isCN ? 2 : parsedInfo.significance)
					.setStartTime(parsedInfo.startTime)
					.setActionStatus(getActionStatus(parsedInfo.status))
					.setEndTime((parsedInfo.endTime == 0L) ? parsedInfo.startTime + 24 * 3600 * 1000 : parsedInfo.endTime)
					.setCity(parsedInfo.city)
					.setPolling(parsedInfo.polling ? (short) 1 : (short) 0)
					.setHeadline(parsedInfo.headline)
					.setDetailsMagnitude(parsedInfo.details.magnitude)
					.setLink(parsedInfo.details.link)
					.setPolygonList(toPolygonList(parsedInfo.details.polygon))
					.setPolygonJSON(gson.toJson(parsedInfo.details.polygon)) 
					.setReceivedTime(parsedInfo.rtime)
					.setDetailSpeed(parsedInfo.details.speed)
					.setDV(parsedInfo.dv)
					.setChnDetailsEqType(parsedInfo.details.eq_type)
					.setMsgId(parsedInfo.id)
					.setDisasterSource(parsedInfo.details.source)
					.setChnDetailsProvince(parsedInfo.details.province)
					.setChnDetailsCity(parsedInfo.details.city)
					.setChnDetailsStationName(parsedInfo.details.stationName)
					.setChnSignificanceLevel(parsedInfo.significance)
					.setJpnDetailsDepth(parsedInfo.details.depth)
					.setJpnDetailsLevel(parsedInfo.details.level)
					.setJpnDetailsZoneCountry(parsedInfo.details.zone_country)
					.setJpnDetailsZoneCity(parsedInfo.details.zone_city)
					.setMultiPointUid(parsedInfo.uid)
					.build();
			Logger.debug("DISASTER_INFO - DisasterInfo : ============================================================\n" 
					+ disasterInfo.toString() + "\n============================================================\n");
		}
		return disasterInfo;
    }
	
	/**
	 * Parses a refresh response holding a list of messages into DisasterInfo records, using a
	 * fresh builder per message. A null msgs list gives an empty list. Entries with no did or with
	 * typeId 0 are left out.
	 */
	public static ArrayList<DisasterInfo> parseRefreshDataInfos(String message , Context context) {
		ArrayList<DisasterInfo> disasterInfos = new ArrayList<DisasterInfo>();
        Gson gson = new Gson();
        String parsedMsg = null;
        DisasterRefreshDataParsedInfo parsedInfo = null;

        parsedMsg = message;

        // Same save-or-request step as parseDisasterInfo, but with 8 under request_permission and
        // the pretty JSON, not the raw message, in refresh_data.
        if(PermissionUtils.hasStoragePermission(context)) {
        	RegIdStore.saveRefreshDataToFile(context, toPrettyJson(parsedMsg));
		} else {
			String[] requestPermission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
			final Intent checkPermission = new Intent(context, PermissionCheckActivity.class);
			checkPermission.putExtra("requestpermission", requestPermission);
			checkPermission.putExtra("request_permission", 8);
			checkPermission.putExtra("refresh_data", toPrettyJson(parsedMsg));
			checkPermission.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(checkPermission);
		}

        parsedInfo = gson.fromJson(parsedMsg, DisasterRefreshDataParsedInfo.class);

        if (parsedInfo.msgs != null) {
			Iterator<DisasterRefreshDataParsedInfo$Messages> iterator = parsedInfo.msgs.iterator();
			Logger.debug("number of disaster : " + parsedInfo.msgs.size());
			while (iterator.hasNext()) {
				DisasterRefreshDataParsedInfo$Messages msgs = iterator.next();

				DisasterInfo.Builder disasterInfoBuilder = new DisasterInfo.Builder();
				int typeId = getTypeId2(msgs.type, msgs.dv);
				
				// The did is rebuilt before the check below, so dv "04" and "03" entries never
				// fail the did test, even when the server sent no did. Only a typeId of 0 can
				// still drop them.
				if("04".equals(msgs.dv) || "03".equals(msgs.dv)){
					Logger.debug("Make did for Korea & Japan");
					String valueTemp = null;
					StringBuffer buf = new StringBuffer();
					if(buf != null){
						Logger.debug("typeID = "+typeId+", location.id = "
								+msgs.location.id+", parsedInfo.significance = "+msgs.significance);
						buf.append(typeId).append(msgs.location.id).append(msgs.significance);
						valueTemp = buf.toString();
					}
					msgs.did = valueTemp;
					Logger.debug("DID = "+msgs.did);
				}
				// typeId 0 comes from a null type, or from a type not in the table outside dv
				// "02". Such entries are skipped.
				if(msgs.did != null && typeId != 0){
					boolean isCN = false;
					if("02".equals(msgs.dv))
						isCN = true;
					msgs.did = msgs.did.replace("/", "_");
					// Mapping matches parseDisasterInfo, with the same one-day endTime default and
					// the same dv "02" significance rule. The difference is that only the polygon
					// JSON is set here, not the LatLng2 point list.
					disasterInfoBuilder.setDid(msgs.did)
							.setType(msgs.type)
							.setTypeId(typeId)
							.setCountry(msgs.country)
							.setLocationID(msgs.location.id)
							.setLocationType(getLocationType(msgs.location.type))
							.setLocation(new LatLng2(msgs.location.lat, msgs.location.lon))
							.setSignificance(isCN ? 2 : msgs.significance)
							.setStartTime(msgs.startTime)
							.setActionStatus(getActionStatus(msgs.status))
							.setEndTime((msgs.endTime == 0L) ? msgs.startTime + 24 * 3600 * 1000 : msgs.endTime)
							.setCity(msgs.city)
							.setPolling(msgs.polling ? (short) 1 : (short) 0)
							.setHeadline(msgs.headline)
							.setDetailsMagnitude(msgs.details.magnitude)
							.setLink(msgs.details.link)
							.setPolygonJSON(gson.toJson(msgs.details.polygon))
							.setReceivedTime(msgs.rtime)
							.setDetailSpeed(msgs.details.speed)
							.setDV(msgs.dv)
							.setChnDetailsEqType(msgs.details.eq_type)
							.setMsgId(msgs.id)
							.setDisasterSource(msgs.details.source)
							.setChnDetailsProvince(msgs.details.province)
							.setChnDetailsCity(msgs.details.city)
							.setChnDetailsStationName(msgs.details.stationName)
							.setChnSignificanceLevel(msgs.significance)
							.setJpnDetailsDepth(msgs.details.depth)
							.setJpnDetailsLevel(msgs.details.level)
							.setJpnDetailsZoneCountry(msgs.details.zone_country)
							.setJpnDetailsZoneCity(msgs.details.zone_city)
							.setMultiPointUid(msgs.uid);
					// Each message's record is added in the order the server listed them.
					disasterInfos.add(disasterInfoBuilder.build());
				}
			}
		}
        return disasterInfos;
    }
	
	/**
	 * Copies each polygon point's lat and lon into a new LatLng2, keeping their order. A null
	 * input gives an empty list, never null.
	 */
	private static ArrayList<LatLng2> toPolygonList(
			List<DisasterBEParsedInfo$PolyGon> ptGons) {
		ArrayList<LatLng2> points = new ArrayList<LatLng2>();
		if (ptGons != null) {
			Iterator<DisasterBEParsedInfo$PolyGon> iterator = ptGons.iterator();
			while (iterator.hasNext()) {
				DisasterBEParsedInfo$PolyGon point = iterator.next();
				points.add(new LatLng2(point.lat, point.lon));
			}
		}
		return points;
	}

	/**
	 * Parses a history response for one appId into DisasterInfo records. The dv comes from
	 * DisasterUtils.getDvCode, not from the message. Each did is prefixed with appId and an
	 * underscore.
	 */
	public static ArrayList<DisasterInfo> parseHistoryInfos(String message, Context context, int appId) {
		Logger.warn("fromHistoryJsonToDisasterInfos msg : " + toPrettyJson(message));
		ArrayList<DisasterInfo> disasterInfos = new ArrayList<DisasterInfo>();

		String parsedMsg = message;
        Gson gson = new Gson();
        DisasterHistoryParsedInfo parsedInfo = null;
        
        // Same save-or-request step, with 7 under request_permission and the pretty JSON as
        // history_id.
        if(PermissionUtils.hasStoragePermission(context)) {
        	RegIdStore.saveHistoryIdToFile(context, toPrettyJson(parsedMsg));
		} else {
			String[] requestPermission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
			final Intent checkPermission = new Intent(context, PermissionCheckActivity.class);
			checkPermission.putExtra("requestpermission", requestPermission);
			checkPermission.putExtra("request_permission", 7);
			checkPermission.putExtra("history_id", toPrettyJson(parsedMsg));
			checkPermission.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(checkPermission);
		}

        parsedInfo = gson.fromJson(parsedMsg, DisasterHistoryParsedInfo.class);

		// Only a positive seq is stored; zero or less leaves the stored value alone. This runs
		// before the messages are read, whether or not any of them yields a record.
		if (parsedInfo.seq > 0) {
			DisasterUtils.setLastSeqOfReport(context, parsedInfo.seq, appId);
		}

        if (parsedInfo.msgs != null) {
			Iterator<DisasterHistoryParsedInfo$Message> iterator = parsedInfo.msgs.iterator();
			Logger.debug("number of disaster history : " + parsedInfo.msgs.size());
			while (iterator.hasNext()) {
				DisasterHistoryParsedInfo$Message msg = iterator.next();

				DisasterInfo.Builder disasterInfoBuilder = new DisasterInfo.Builder();
				// The device dv code is used for every entry, so one device setting picks the type
				// table for the whole response.
				int typeId = getTypeId2(msg.type, DisasterUtils.getDvCode());
				
				if(msg.did != null && typeId != 0){
					// Slashes are replaced first, then the prefix is added, so appId 7 and did
					// "x/y" become "7_x_y".
					msg.did = msg.did.replace("/", "_");
					msg.did = Integer.toString(appId)+"_"+msg.did;
					// Unlike the push and refresh parsers, etime is taken as given with no one-day
					// default, significance is never overridden, and polling is always 1.
					disasterInfoBuilder.setDid(msg.did).setType(msg.type)
							.setActionStatus(getActionStatus(msg.status))
							.setTypeId(typeId).setLocation(new LatLng2(msg.lat, msg.lon))
							.setLocationID(msg.locid).setLocationType(getLocationType(msg.loctype))
							.setStartTime(msg.stime).setReceivedTime(msg.rtime).setEndTime(msg.etime)
							.setHeadline(msg.headline).setCity(msg.city).setCountry(msg.country)
							.setDetailsMagnitude(msg.details.magnitude).setLink(msg.details.link)
							.setPolygonList(toPolygonList(msg.details.polygon))
							.setPolygonJSON(gson.toJson(msg.details.polygon))
							.setDetailSpeed(msg.details.speed).setSignificance(msg.significance)
							.setPolling((short) 1).setJpnDetailsDepth(msg.details.depth)
							.setJpnDetailsLevel(msg.details.level)
							.setJpnDetailsZoneCountry(msg.details.zone_country)
							.setJpnDetailsZoneCity(msg.details.zone_city);
					// The multi-point uid is the appId passed in, not a value from the message.
					disasterInfoBuilder.setMultiPointUid(appId);
					disasterInfos.add(disasterInfoBuilder.build());
				}
			}
		}

		return disasterInfos;
	}

	/**
	 * Parses a track response. Each message with a did yields no record of its own, only one
	 * record per hp entry (dataType 2) and per ht entry (dataType 1), all sharing that message's
	 * did. hp or ht entries with a null id are skipped, and a null msgs list gives an empty list.
	 */
	public static ArrayList<DisasterInfo> parseHphtInfos(String message) {

        Gson gson = new Gson();
        DisasterHPHTParsedInfo parsedInfo = null;
		ArrayList<DisasterInfo> disasterInfosList = new ArrayList<DisasterInfo>();
        
        Logger.warn("DISASTER_INFO - ServerData DisasterHPHTParsedInfo : ============================================================\n" 
    			+ toPrettyJson(message) + "\n============================================================\n");
        
        // No storage or permission step here, unlike the other list parsers.
        parsedInfo = gson.fromJson(message, DisasterHPHTParsedInfo.class);
        
        Logger.debug("DISASTER_INFO - ParsedData DisasterHPHTParsedInfo : ============================================================\n" 
    			+ parsedInfo.toString() + "\n============================================================\n");

		if (parsedInfo.msgs != null) {
			Iterator<DisasterHPHTParsedInfo$Message> iterator = parsedInfo.msgs.iterator();

			while (iterator.hasNext()) {
				DisasterHPHTParsedInfo$Message msgs = iterator.next();

				if(msgs.did != null){
					// The cleaned did is shared by every hp and ht record built from this message.
					msgs.did = msgs.did.replace("/", "_");

					if (msgs.hp != null) {
						Iterator<DisasterHPHTParsedInfo$Message$HP> iteratorHPs = msgs.hp.iterator();
						while (iteratorHPs.hasNext()) {
							DisasterHPHTParsedInfo$Message$HP hps = iteratorHPs.next();
							DisasterInfo.Builder disasterInfoHPBuilder = new DisasterInfo.Builder();
							if(hps.id != null){
								hps.id = hps.id.replace("/", "_");
								// The flag test picks which detail fields feed each setter. The
								// IS_JAPAN_COUNTRY branch runs only when not roaming; it reads
								// cardinal, r15w, maxwindspeed, speed and cpress and sets the
								// headline from loc. The other branch reads directionDegrees,
								// directionCardinal, forwardSpeed and windMax, and sets no
								// headline or pressure.
								if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && !NetworkChecker.isRoaming()) {
									disasterInfoHPBuilder.setDid(msgs.did).setHTHPId(hps.id).setType(hps.type)
											.setStartTime(hps.rtime).setDetailWindGust(hps.details.windGust)
											.setDataType((short) 2)
											.setHeadline(hps.details.loc)
											.setDetailDirectionCardinal(hps.details.cardinal)
											.setDetailDirectionDegrees(hps.details.r15w)
											.setDetailWindMax(hps.details.maxwindspeed)
											.setDetailStormSpeed(hps.details.speed)
											.setDetailForecastHour(hps.details.forecastHour)
											.setDetailPressureMB(hps.details.cpress)
											.setLocation(new LatLng2(hps.lat, hps.lon));
								} else {
									disasterInfoHPBuilder.setDid(msgs.did).setHTHPId(hps.id).setType(hps.type)
											.setStartTime(hps.rtime).setDetailWindGust(hps.details.windGust)
											.setDetailDirectionDegrees(hps.details.directionDegrees)
											.setDetailDirectionCardinal(hps.details.directionCardinal)
											.setDetailStormSpeed(hps.details.forwardSpeed)
											.setDetailWindMax(hps.details.windMax)
											.setDetailForecastHour(hps.details.forecastHour)
											.setDataType((short) 2)
											.setLocation(new LatLng2(hps.lat, hps.lon));
								}

								disasterInfosList.add(disasterInfoHPBuilder.build());
							}
						}
					}

					if (msgs.ht != null) {
						Iterator<DisasterHPHTParsedInfo$Message$HT> iteratorHTs = msgs.ht.iterator();
						while (iteratorHTs.hasNext()) {
							DisasterHPHTParsedInfo$Message$HT hts = iteratorHTs.next();
							DisasterInfo.Builder disasterInfoHTBuilder = new DisasterInfo.Builder();
							if(hts.id != null){
								hts.id = hts.id.replace("/", "_");
								// HT mapping differs from HP. The IS_JAPAN_COUNTRY branch sets no
								// forecast hour, and the other branch reads stormSpeed, windSpeed
								// and pressureMB.
								if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && !NetworkChecker.isRoaming()) {
									disasterInfoHTBuilder.setDid(msgs.did).setHTHPId(hts.id).setType(hts.type)
											.setStartTime(hts.rtime).setDetailWindGust(hts.details.windGust)
											.setDataType((short) 1)
											.setHeadline(hts.details.loc)
											.setDetailDirectionCardinal(hts.details.cardinal)
											.setDetailDirectionDegrees(hts.details.r15w)
											.setDetailWindMax(hts.details.maxwindspeed)
											.setDetailStormSpeed(hts.details.speed)
											.setDetailPressureMB(hts.details.cpress)
											.setLocation(new LatLng2(hts.lat, hts.lon));
								} else {
									disasterInfoHTBuilder.setDid(msgs.did).setHTHPId(hts.id).setType(hts.type)
											.setStartTime(hts.rtime).setDetailWindGust(hts.details.windGust)
											.setDetailDirectionCardinal(hts.details.directionCardinal)
											.setDetailDirectionDegrees(hts.details.directionDegrees)
											.setDetailStormSpeed(hts.details.stormSpeed)
											.setDetailWindMax(hts.details.windSpeed)
											.setDataType((short) 1)
											.setDetailPressureMB(hts.details.pressureMB)
											.setLocation(new LatLng2(hts.lat, hts.lon));
								}

								disasterInfosList.add(disasterInfoHTBuilder.build());
							}
						}
					}
				}
			}

		}
		Logger.debug("DISASTER_INFO - DisasterInfo : ============================================================\n" 
    			+ disasterInfosList + "\n============================================================\n");
		return disasterInfosList;
    }
	
	/**
	 * Plain Gson mapping, with no logging, saving or post-processing.
	 */
	public static DisasterQLParsedInfo parseQlInfo(String message) {
		Gson gson = new Gson();
		return gson.fromJson(message, DisasterQLParsedInfo.class);
	}
	
	/**
	 * Returns null when message is null or is the literal text "null", which is what gson.toJson
	 * gives for a null polygon list. Otherwise it returns a list, empty when the JSON holds no
	 * points.
	 */
	public static ArrayList<LatLng2> parsePolygonList(String message) {
		ArrayList<LatLng2> ptGons = null;
		Logger.debug("fromJsonToPolygonList message : "+message);
		if (message != null && !"null".equals(message)) {
			Gson gson = new Gson();
			List<DisasterBEParsedInfo$PolyGon> disasterInfoList = gson.fromJson(message,
					new PolygonListType().getType());

			ptGons = new ArrayList<LatLng2>();
			if (disasterInfoList != null) {
				Iterator<DisasterBEParsedInfo$PolyGon> iterator = disasterInfoList.iterator();
				while (iterator.hasNext()) {
					DisasterBEParsedInfo$PolyGon point = iterator.next();
					ptGons.add(new LatLng2(point.lat, point.lon));
				}
			}
		}
		return ptGons;
	}

	/**
	 * Reads the types string from the JSON. It returns null when message is null, when Gson yields
	 * null, or when an IllegalStateException is caught. Other Gson errors, such as malformed JSON,
	 * are not caught and reach the caller.
	 */
	public static String parseAlertTypes(String message) {
		Gson gson = new Gson();
		Logger.debug("fromJsonToAlertList message : "+message);
		String ret = null;
		DisasterParser$DisasterTypeParsedInfo disasterInfoList = null;
		try {
			disasterInfoList = gson.fromJson(message, DisasterParser$DisasterTypeParsedInfo.class);
			if(disasterInfoList != null){
				ret = disasterInfoList.types;
				
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Parses message into a JsonElement and writes it back indented. Malformed JSON throws
	 * JsonSyntaxException here, so callers that log or save through it stop at that step.
	 */
	public static String toPrettyJson(String message) {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		JsonParser jp = new JsonParser();
		JsonElement je = jp.parse(message);
		return gson.toJson(je);
	}

	/**
	 * Maps a type string to an integer id; a null type gives 0. With dv "02" the first table
	 * applies and any unmatched type falls back to 321. With any other dv, including null, the
	 * second table applies and an unmatched type gives 0, which the refresh and history parsers
	 * use to drop the entry. Matching is exact and case-sensitive: "Earthquake" gives 105 in both
	 * tables, but "earthquake" gives 0 outside dv "02".
	 */
	private static int getTypeId2(String type, String dv) {
		Logger.debug("getTypeId type : " + type + " dv : "+dv);
        int typeId = 0;

        if (type == null) {
            Logger.debug("getTypeId() unkown type! type="+type);
            typeId = 0;
        } else if ("02".equals(dv)) {
        	if (type.equals("Earthquake")) {
        		typeId=105;
        	} else if (type.equals("Typhoons")) {
        		typeId=301;
        	} else if (type.equals("Rainstorms")) {
        		typeId=302;
        	} else if (type.equals("Snowstorms")) {
        		typeId=303;
        	} else if (type.equals("Cold wave")) {
        		typeId=304;
        	} else if (type.equals("Gale")) {
        		typeId=305;
        	} else if (type.equals("Dust storms")) {
        		typeId=306;
        	} else if (type.equals("Heat" )) {
        		typeId=307;
        	} else if (type.equals("Drought") ) {
        		typeId=308;
        	} else if (type.equals("Frost") ) {
        		typeId=309;
        	} else if (type.equals("Dense fog") ) {
        		typeId=310;
        	} else if (type.equals("Haze") ) {
        		typeId=311;
        	} else if (type.equals("Lightning") ) {
        		typeId=312;
        	} else if (type.equals("Hail") ) {
        		typeId=313;
        	} else if (type.equals("Icy road") ) {
        		typeId=314;
        	} else if (type.equals("Cold") ) {
        		typeId=315;
        	} else if (type.equals("Dust haze") ) {
        		typeId=316;
        	} else if (type.equals("Thunderstorm and gale" )) {
        		typeId=317;
        	} else if (type.equals("Forest fire") ) {
        		typeId=318;
        	} else if (type.equals("Cool down") ) {
        		typeId=319;
        	} else if (type.equals("Road snow") ) {
        		typeId=320;
        	} else{
        		typeId = 321;
        	}
        } else {
            // Some ids have two names, e.g. "Wildfire" and "Active Wildfire" both give 101.
            // "Frost" here gives 406, while under dv "02" it gives 309.
            if (type.equals("Active Wildfire") || type.equals("Wildfire") ) {
                typeId = 101;
            } else if (type.equals("Air Pollution") || type.equals("Ozone") ) {
                typeId = 102;
            } else if (type.equals("Avalanche") ) {
                typeId = 103;
            } else if (type.equals("Dust Storm") ) {
                typeId = 104;
            } else if (type.equals("Earthquake") ) {
                typeId = 105;
            } else if (type.equals("Extreme Cold") ) {
                typeId = 106;
            } else if (type.equals("Extreme Heat") ) {
                typeId = 107;
            } else if (type.equals("Flood") ) {
                typeId = 108;
            } else if (type.equals("Extreme Wind") || type.equals("Gale") ) {
                typeId = 109;
            } else if (type.equals("Severe Thunderstorm") ) {
                typeId = 110;
            } else if (type.equals("Snow and Ice") ) {
                typeId = 111;
            } else if (type.equals("Tornado") ) {
                typeId = 112;
            } else if (type.equals("Tropical Alert") ) {
                typeId = 113;
            } else if (type.equals("Tsunami") ) {
                typeId = 114;
            } else if (type.equals("Ashfall") ) {
                typeId = 115;
            } else if (type.equals("Volcano") ) {
                typeId = 116;
            } else if (type.equals("Winter Storm") ) {
                typeId = 117;
                
            } else if (type.equals("Heavy Rain") ) {
                typeId = 202;
            } else if (type.equals("Dry") ) {
                typeId = 201;
            } else if (type.equals("High Seas") ) {
                typeId = 204;
            } else if (type.equals("Heavy Snow") ) {
                typeId = 203;
            } else if (type.equals("ThunderStorm") ) {
                typeId = 205;
            } else if (type.equals("Typhoon") ) {
                typeId = 206;
                
            } else if (type.equals("Wind Storm") ) {
                typeId = 401;
            } else if (type.equals("Thick Fog") ) {
                typeId = 402;
            } else if (type.equals("Freezing") ) {
                typeId = 403;
            } else if (type.equals("Snow Accretion") ) {
                typeId = 404;
            } else if (type.equals("Snow Melting") ) {
                typeId = 405;
            } else if (type.equals("Frost") ) {
                typeId = 406;
            } else if (type.equals("Storm Surge") ) {
                typeId = 407;
            }
        }
		return typeId;
	}
	
	/**
	 * Maps a one-letter location type to 1 through 5 in the order Z, C, K, S, J. A null or any
	 * other value gives 0.
	 */
	private static int getLocationType(String type) {
		int j;
		if ("Z".equals(type)) {
			j = 1;
		} else if ("C".equals(type)) {
			j = 2;
		} else if ("K".equals(type)) {
			j = 3;
		} else if ("S".equals(type)) {
			j = 4;
		} else if ("J".equals(type)) {
			j = 5;
		} else {
			j = 0;
		}
		return j;
	}

    /**
     * Maps NEW, UPDATE, END and CANCEL to 0 through 3. A null or unknown status also gives 0, the
     * same as NEW.
     */
    private static short getActionStatus(String status) {
        short s = 0;

        if("NEW".equals(status)) {
            s = 0;
        } else if("UPDATE".equals(status)) {
            s = 1;
        } else if("END".equals(status)) {
        	s = 2;
        } else if("CANCEL".equals(status)) {
        	s = 3;
        }
        return s;
    }
}
