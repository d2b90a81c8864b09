/*
 * Turns a pushed disaster message, parsed from the params name, into stored records and alerts.
 * run sends status 3 or a past end time to cancellation, and status 2 with DV 03 or 04 to an
 * end-time update. Everything else takes the new-message path: filtering, validation, saving and
 * notification. loadSettings captures zone, county and position once in the constructor;
 * validation and tracking requests may replace the position with a buddy's coordinates for later
 * calls on the same instance. The application busy flag is cleared on each return of run.
 */
package unnamed;

import android.content.Context;

import com.sec.android.GeoLookout.DisasterAlertApplication;
import com.sec.android.GeoLookout.db.DisasterInfo;
import com.sec.android.GeoLookout.db.DisasterInfo.Builder;
import com.sec.android.GeoLookout.db.DisasterParser;

public class PushMessageTask extends DisasterNotifier2 {

    private Context context;
    /**
     * The device zone and county are read at construction; they are compared with zone-type
     * messages that have no buddy uid and passed to subscription queries.
     */
    private String currentZone;
    private String currentArea;
	/**
	 * Reference point for distances and tracking requests: the params location or the last known
	 * position, later possibly a buddy's coordinates.
	 */
	private LatLng2 location;

	public PushMessageTask(Context paramContext, StorageHolder paramStorageHolder,
			AlertParams pushParams) {
		super(paramContext, paramStorageHolder, pushParams);
		context = paramContext;
		loadSettings();
	}

	@Override
	public void run() {
		Logger.verbose("PushMessageTask : run()");

		// These checks come before parsing, so nothing is stored or shown while the feature is off
		// or registration is in progress.
		if (!AccountHelper.isEarthquakeEnabled(context)
				|| AccountHelper.isRegistering(context)) {
			Logger.error("GeoNews is OFF or DIM : ignore the push message");
			DisasterAlertApplication.setBusy(context, false);
			return;
		}

		DisasterInfo disasterInfo = DisasterParser.parseDisasterInfo(context, getParams().getName());
		if(disasterInfo == null) {
			Logger.error("parsing : disasterInfo null");
			DisasterAlertApplication.setBusy(context, false);
			return;
		}

		// An expired end time is handled like an explicit cancel, even for a new or update status.
		if(disasterInfo.getActionStatus() == 3 || disasterInfo.getEndTime() < System.currentTimeMillis()) {
			handleCanceledPushMessage(disasterInfo);
		} else if(disasterInfo.getActionStatus() == 2) {
			if("04".equals(disasterInfo.getDV())
					|| "03".equals(disasterInfo.getDV())) {
				updateDisasterInfo(disasterInfo);
			} else {
				handleNewPushMessage(disasterInfo);
			}
		} else {
			handleNewPushMessage(disasterInfo);
		}

		DisasterAlertApplication.setBusy(context, false);
	}

	/**
	 * 현재 Zone, Area를 검색한다.
	 */
	protected void loadSettings() {
		this.location = null;

		// A location in the params takes precedence; otherwise the location manager's last fix is
		// used, which may be null.
		if (getParams().getLocation() != null)
			this.location = new LatLng2(getParams().getLocation());
		else {
			this.location = LastPositionStore
					.getLastPositionFromLocationManager(context);
		}
		currentZone = DisasterUtils.getCurrentZone(context);
		currentArea = DisasterUtils.getCurrentCounty(context);
	}
	
	/**
	 * Drops messages whose DV differs from the current one, and DV 03 messages the user filtered
	 * out. A kept message then either triggers a tracking request or is stored and announced.
	 */
	private void handleNewPushMessage(DisasterInfo disasterInfo) {
		
		if(!DisasterUtils.isSameWithCurrentDV2(context, disasterInfo.getDV())) {
			Logger.error("Push message has different dv from current dv");
			return;
		}

		// isDisasterFiltered returns true when a message may pass, so false here means the type is
		// switched off.
		if("03".equals(disasterInfo.getDV())
				&& !isDisasterFiltered(context, disasterInfo)) {
			Logger.verbose("disaster is filtered in settings");
			return;
		}
		
		CurrentDisasterTable.deleteOldDisasterInfo(context, 0);
		
		// A polling message on a task whose params are not enabled is not stored; only a tracking
		// request for the params name is sent.
		if (disasterInfo.getPolling() == 1 && !getParams().isEnabled()) {
			Logger.verbose("send request to disaster server for getting HT/HP");
			requestTrackingInformation(getParams().getName(), disasterInfo.getMultiPointUid());
		} else {
			Logger.verbose("handleNewPushMessage : create validate Disasterinfo");
			DisasterInfo validDisasterInfo = createValidDisasterInfo(disasterInfo, true);
			if(validDisasterInfo == null) {
				Logger.error("handleNewPushMessage : createValidDisasterInfo return null");
				return;
			}
			Logger.verbose("handleNewPushMessage : save disaster info to DB");
			DisasterInfo saveDisasterInfo = saveValidDisasterInfo(validDisasterInfo);
			if(saveDisasterInfo == null) {
				Logger.error("handleNewPushMessage : saveValidDisasterInfo return null");
				return;
			}
			Logger.verbose("handleNewPushMessage : notify new push message");
			notifyNewPushMessage(saveDisasterInfo);
		}
	}
	
	/**
	 * Only the stored end time for the did changes. Listeners are then told with a false flag,
	 * which the cancel path sets to true.
	 */
	protected void updateDisasterInfo(DisasterInfo disasterInfo) {
		CurrentDisasterTable.updateEndTime(context, disasterInfo.getDid(), disasterInfo.getEndTime());
		sendUpdateBroadcast(disasterInfo, false);
	}

	/**
	 * Works from the stored record rather than the incoming one, so its table ID is used to cancel
	 * the notification; unknown did and uid pairs are ignored.
	 */
	void handleCanceledPushMessage(DisasterInfo disasterInfo) {
		DisasterInfo originalDisasterInfo = 
				CurrentDisasterTable.getDisasterInfoByDidAndMultiPointId(context, 
						disasterInfo.getDid(),
						disasterInfo.getMultiPointUid());
		if(originalDisasterInfo == null) {
			Logger.debug("handleCanceledPushMessage : original message is null");
			return;
		}
		// The copy carries status 3, so the notification service and the broadcast treat it as
		// cancelled. The row is deleted only after they have been told, and the widget is
		// refreshed after the deletion.
		DisasterInfo copyDisasterInfo = 
				new Builder(originalDisasterInfo)
				.setActionStatus((short) 3)
				.build();
		DisasterNotifier.getInstance().sendNotificationService(context, copyDisasterInfo);
		DisasterNotifier.getInstance().cancelNotification2(context, copyDisasterInfo.getID(), null);
		notifyDialog(copyDisasterInfo.getDid());
		sendUpdateBroadcast(copyDisasterInfo, true);
		CurrentDisasterTable.deleteDisasterInfo(context, copyDisasterInfo);
		
		updateWidget4(context, copyDisasterInfo.getMultiPointUid());
		return;
	}
	
	/**
	 * Returns a checked copy or null. Buddy messages need a known slot and use the buddy position.
	 * Spot messages (location type 0) get a distance-based significance unless DV is 03, and -1
	 * rejects them. Other types must match the zone or county. Messages outside their start and
	 * end window are rejected. openPopup allows zone adoption and a subscription query.
	 */
	protected DisasterInfo createValidDisasterInfo(DisasterInfo param, boolean openPopup) {
		DisasterInfo result = null;

		Logger.debug("checkDisasterInfoIsValid()");
		
		if(param == null) {
			return null;
		}
		
		Builder builder = new Builder(param);

		int multiPointUid = param.getMultiPointUid();

		if (multiPointUid != 0) {
			if (MultiPointTable.hasSlot(context, multiPointUid) == false) {
				//just leave log, return null
				Logger.error("MULTIPOINT Phone doesn't have uid!! It will return null!! " + multiPointUid);
				return null;
			}

			LatLng2 buddyLocation = MultiPointTable.getCoordinates(context, param.getMultiPointUid());
			if (buddyLocation != null)
				this.location = buddyLocation;
			Logger.debug("Distance Multipoint : " + (location == null ? "null" : location.latitude + " / " + location.longitude));
		}

		int locationType = param.getLocationType();
		// The distance in whole kilometres to the reference position is also stored on the result.
		int distance = DisasterUtils.getDistanceKm(param.getLocation(), this.location);
		int significance = param.getSignificance();

		Logger.infoAndWarn("checkDisasterInfoIsValid : distance =" + distance);
		builder.setDistance(distance);

		if (locationType == 0) {
			
			if("02".equals(param.getDV())) {
				// When A type and new coming message is similar with a existing message, have to delete any previous messages related to previous A type message
				checkValidEarthquake(param);
			}

			// DV 03 keeps its received significance, but a value of -1 still rejects the message.
			if ("03".equals(param.getDV()) == false) {
				significance = getSignificanceOfSpotMessage(param, distance);
			}
			if (significance == -1) {
				Logger.error("DisasterConstants.INVALID_SIGNIFICANCE");
				return null;
			} else
				builder.setSignificance(significance);
		} else {
			if (checkZoneValidityForZoneTypeMessage(param, openPopup) == false) {
				Logger.error("different location with current zone id");
				return null;
			}
		}

		if (DisasterUtils.isWithinValidity(param.getStartTime(),
				param.getEndTime()) == false) {
			Logger.error("Disaster is eneded!!! oldSignificance:"
					+ param.getSignificance() 
					+ " newSignificance:3");
			return result;
		}

		try {
			// A comma decimal is accepted, so "12,5" parses as 12.5. A missing or unparsable speed
			// falls into the catch blocks and is kept as received.
			double speed = Double.parseDouble(param.getDetailSpeed().replace(",", "."));
			// Only DV 01 converts: 12.5 mph × 0.44704 = 5.588 m/s. That is formatted to one
			// decimal in the default locale, giving 5.6.
			if("01".equals(param.getDV())) {
				// miles per hour to metres per second
				builder.setDetailSpeed(String.format("%.1f", speed * 0.44704));
			}
		} catch (NumberFormatException e) {
			// the speed is kept as received
		}catch (NullPointerException e) {
			// the speed is kept as received
		}
		
		result = DisasterUtils.copyWithDefaults(builder.build());

		return result;
	}
	
	/**
	 * Returns the row as read back from the table, or null on null input, an unknown buddy slot,
	 * or a message id already stored for that uid. An existing did is handled by DV and time: DV
	 * 03 and 04 replace it, a later received time updates it with status 1, and otherwise it is
	 * left alone. A new did is inserted with status 0.
	 */
	protected DisasterInfo saveValidDisasterInfo(DisasterInfo paramDisasterInfo) {
		DisasterInfo result = null;

		if(paramDisasterInfo != null) {

			Logger.verbose("saveValidDisasterInfo : disasterInfo.getActionStatus()" + paramDisasterInfo.getActionStatus());
			
			int multiPointUid = paramDisasterInfo.getMultiPointUid();
			if (multiPointUid > 0 && MultiPointTable.hasSlot(context, multiPointUid) == false) {
				//just leave log, return null
				Logger.error("MULTIPOINT Phone doesn't have uid!! It will return null!! " + multiPointUid);
			} else if (CurrentDisasterTable.existsByMessageIdAndMultiPointId(context, 
					paramDisasterInfo.getMsgId(), paramDisasterInfo.getMultiPointUid())) {
				Logger.error("saveValidDisasterInfo : Exist same id for MPA");
			} else {
				// Past the duplicate message-id check, the same did may still exist from an
				// earlier message; this decides between insert, replace and update.
				DisasterInfo originalDisasterInfo = 
						CurrentDisasterTable.getDisasterInfoByDidAndMultiPointId(context, paramDisasterInfo.getDid(), 
								paramDisasterInfo.getMultiPointUid());
				Builder builder = new Builder(paramDisasterInfo);
				if(originalDisasterInfo != null) {
					Logger.debug("original.getID() "+originalDisasterInfo.getID());
					if ("04".equals(paramDisasterInfo.getDV())
							|| "03".equals(paramDisasterInfo.getDV())) {
						Logger.debug("same DID : Delete old DB for Korea & Japan");
						// The replacement cancels the old notification and deletes the old row
						// first, so the new row is inserted with status 0.
						DisasterNotifier.getInstance().cancelNotification2(context, originalDisasterInfo.getID(), null);
						CurrentDisasterTable.deleteDisasterInfo(context, originalDisasterInfo);

						builder.setActionStatus((short) 0);
						CurrentDisasterTable.insertDisasterInfo2(context, builder.build());
					} else if (originalDisasterInfo.getReceivedTime() < paramDisasterInfo.getReceivedTime()) {
						// Status 1 marks a refreshed record; notifyNewPushMessage sends an update
						// broadcast only for that status.
						builder.setActionStatus((short) 1);
						CurrentDisasterTable.updateDisasterInfo(context, builder.build());
						Logger.error("[Refresh] [DB] updateDisasterInfo  : did " + paramDisasterInfo.getDid() + " type " + paramDisasterInfo.getType());

					} else {
						// The stored row stays untouched, yet the read-back below still returns
						// it.
						Logger.error("[Refresh] original.getReceivedTime() is newer :::" + originalDisasterInfo.getReceivedTime() + " < " + paramDisasterInfo.getReceivedTime());
					}
				} else {
					builder.setActionStatus((short) 0);
					CurrentDisasterTable.insertDisasterInfo2(context, builder.build());
				}
				result = CurrentDisasterTable.getDisasterInfoByDidAndMultiPointId(
						context, paramDisasterInfo.getDid(), paramDisasterInfo.getMultiPointUid());
				Logger.debug("saveValidDisasterInfo : getId()" + (result == null ? "null" : result.getID()));
			}
		}

		return result;
	}

	/**
	 * Announces a saved record in this order: notification, cover intent, widget, emergency
	 * dialog, an update broadcast for status 1, then the notification service.
	 */
	protected void notifyNewPushMessage(DisasterInfo disasterInfo) {

		if(disasterInfo == null) {
			Logger.error("disaster info is null");
			return;
		}
		
		showDisasterAlertNotification2(context, disasterInfo);
		sendCoverIntent(context);
		updateWidget4(context, disasterInfo.getMultiPointUid());
		showEmergencyDialog(context, disasterInfo);
		if(disasterInfo.getActionStatus() == 1) {
			sendUpdateBroadcast(disasterInfo, false);
		}
		DisasterNotifier.getInstance().sendNotificationService(context, disasterInfo);
	}
	
	/**
	 * A buddy request needs a known slot and stored coordinates, otherwise nothing is sent. A
	 * found buddy position replaces the reference position for the rest of the task. The last
	 * tracked did is sent along with the new one.
	 */
	protected void requestTrackingInformation(String did, int multiPointId2) {
		String lastTrackingDid = DisasterUtils.getLastTrackingDid(context);
		if (multiPointId2 != 0) {
				if (MultiPointTable.hasSlot(context, multiPointId2) == false) {
					Logger.error("requestTrackingInformation: Phone doesn't have uid: " + multiPointId2);
					return;
				}
			LatLng2 buddyLocation = MultiPointTable.getCoordinates(context, multiPointId2);
			if (buddyLocation == null) {
				//leave log, return
				Logger.error("requestTrackingInformation: location of buddy is null " + multiPointId2);
				return;
			}
			this.location = buddyLocation;
		}

		if(this.location != null) {
			this.getService().getStorage().registerNearbyTracking(did, lastTrackingDid, this.location);
		}else {
			Logger.error("requestTrackingInformation: location is null");
		}
	}
	
	/**
	 * Applies only to type 105. A message whose ChnDetailsEqType is "A" becomes the remembered
	 * reference did. Any other message of this type is compared with that reference, which is
	 * cancelled when the two are close.
	 */
	private void checkValidEarthquake(DisasterInfo disasterInfo) {

		String chn_detailed_eq_type = disasterInfo.getChnDetailsEqType();

		if (disasterInfo.getTypeId() == 105) {
			if (chn_detailed_eq_type != null && chn_detailed_eq_type.equals("A")) {
				DisasterUtils.setLastEarthquakeDid(context, disasterInfo.getDid());
			} else {
				String lastDid = DisasterUtils.getLastEarthquakeDid(context);
				if (lastDid == null || lastDid.length() <= 0)
					return;

				Logger.debug("lastdid = " + lastDid);
				DisasterInfo original = CurrentDisasterTable.getDisasterInfoByDid(context, lastDid);

				if (original == null) {
					return;
				}

				double locationDiffLongitude = disasterInfo.getLocation().longitude - original.getLocation().longitude;
				double locationDiffLatitude = disasterInfo.getLocation().latitude - original.getLocation().latitude;
				double magnitudeDiff = disasterInfo.getDetailsMagnitude() - original.getDetailsMagnitude();
				double timeDiff = disasterInfo.getStartTime() - original.getStartTime();

				// All four limits must hold. Example: reference at 35.0, 139.0 with magnitude 5.0;
				// new message at 35.4, 139.7 with magnitude 5.8, 30 000 ms later; every difference
				// is within its limit, so the reference is cancelled.
				if (Math.abs(locationDiffLongitude) <= 1.0d && Math.abs(locationDiffLatitude) <= 1.0d
						&& Math.abs(magnitudeDiff) <= 1.0d && Math.abs(timeDiff) <= 60000.0d) {
					handleCanceledPushMessage(original);
					Logger.debug("checkValidEarthquake Delete A type Earthquake of Duplcate case");
				}
			}
		}
	}
	
	/**
	 * A negative distance gives 1 without a lookup. Type 105 uses magnitude and distance; all
	 * other types use distance alone.
	 */
	private int getSignificanceOfSpotMessage(DisasterInfo disasterInfo, int distance) {
		int significance;

		Logger.debug("getSignificanceOfSpotMessage");

		if (distance < 0) {
			return 1;
		}

		if (disasterInfo.getTypeId() == 105) {
			significance = DisasterUtils.getSignificanceLevelForEarthquake2(disasterInfo.getDetailsMagnitude(), distance);
		} else {
			significance = DisasterUtils.getSignificanceByDistance(distance);
		}

		return significance;
	}
	
	/**
	 * Compares a prefixed id with the buddy's zone and county, or, without a buddy uid, with the
	 * cached device ones. Type 2 is matched against the county and all other types against the
	 * zone.
	 */
	public boolean checkZoneValidityForZoneTypeMessage(DisasterInfo disasterInfo, boolean openPopup) {
		int locationType = disasterInfo.getLocationType();
		int multiPointUid = disasterInfo.getMultiPointUid();
		String zoneID = null;
		String tmpID = disasterInfo.getLocationID();

		String sZone;
		String cZone;
		
		if(multiPointUid > 0) {
			sZone = MultiPointTable.getZone(context, multiPointUid);
			cZone = MultiPointTable.getCounty(context, multiPointUid);
		} else {
			sZone = currentZone;
			cZone = currentArea;
		}
		
		// Type 1 and unlisted types keep the Z prefix; for example, type 2 with location ID 1234
		// gives "C:1234".
		String prefix = "Z"; 
		
		switch(locationType) {
		case 1:
			prefix = "Z";
			break;
		case 2:
			prefix = "C";
			break;
		case 3:
			prefix = "K";
			break;
		case 4:
			prefix = "S";
			break;
		case 5:
			prefix = "J";
			break;
		}
		zoneID = prefix.concat(":").concat(tmpID);
		Logger.debug("checkZoneForZoneTypeMessage zone : "+zoneID);
		
		if(locationType == 2) {
			
			if(zoneID!=null && zoneID.length()>0 && zoneID.equals(cZone)) {
				Logger.debug("checkDisasterInfoIsValid : same with current county: "+ zoneID);
				return true;
			} else if(multiPointUid==0 && (cZone == null || cZone.length() <=0)) {
				Logger.debug("checkDisasterInfoIsValid : there is no current county");
				if(openPopup) {
					DisasterUtils.setCurrentCounty(context, zoneID);
				}
				return true;
			}
		} else {
			// For DV 02, an id of five or more characters also matches as a prefix, so "Z:123"
			// matches the current zone "Z:12345".
			if ("02".equals(disasterInfo.getDV())
					&& zoneID != null && zoneID.length() >= 5
					&& sZone != null && sZone.startsWith(zoneID)) {
				Logger.debug("checkDisasterInfoIsValid : same with current area: "+ zoneID);
				return true;
			} else if (zoneID != null && zoneID.length() > 0 && zoneID.equals(sZone)) {
				Logger.debug("checkDisasterInfoIsValid : same with current zone: "+ zoneID);
				return true;
			} else if (multiPointUid == 0 && (sZone == null || sZone.length() <= 0)) {
				Logger.debug("checkDisasterInfoIsValid : there is no current zone");
				if (openPopup) {
					DisasterUtils.setCurrentZone(context, zoneID);
				}
				return true;
			}
		}
		
		Logger.error("checkDisasterInfoIsValid : result is false");
		
		// With openPopup set, a rejected message queries the subscription. The id goes in the
		// county argument for type 2 and in the zone argument otherwise.
		if (openPopup) {
			if(locationType == 2) {
				TranscloudRunner.getInstance().querySubscription(context, getParams().getLabel(), "", zoneID, currentZone, currentArea);
			} else {
			    TranscloudRunner.getInstance().querySubscription(context, getParams().getLabel(), zoneID, "", currentZone, currentArea);
			}
		}
		return false;
	}
	
	/**
	 * earthquake filter checking..
	 */
	public boolean isDisasterFiltered(Context context, DisasterInfo disasterInfo) {
		// Returns the stored preference for the type, which defaults to true when unset. The
		// general key applies to significance 1 and the watch key to all other values.
		int typeId = disasterInfo.getTypeId();
		boolean isFiltered;
		if (disasterInfo.getSignificance() == 1)
			isFiltered = DisasterUtils.getBooleanPref(context,
					DisasterConstants.filterKeys.get(typeId), true);
		else
			isFiltered = DisasterUtils.getBooleanPref(context,
					DisasterConstants.filterWatchKeys.get(typeId), true);

		Logger.debug("checkIsDisasterFiltered, typeId = " + typeId
				+ ", isFiltered = " + isFiltered);

		return isFiltered;
	}
}
