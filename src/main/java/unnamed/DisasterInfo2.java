package unnamed;

import android.content.Context;

import com.sec.android.GeoLookout.db.DisasterInfo;

/**
 * What a SafetyCare widget shows for one watched place (slot): the slot's latest disaster as the
 * dashboard picks it, flattened into the texts and numbers the widget draws. did stays "" when the
 * slot has no disaster, which makes the widget show the "safe" view.
 */
public class DisasterInfo2 {
    public String did = "";
    public int currentPage;
    public String countryCode;
    public int type;
    public int significance;
    public String county;
    public String city;
    public double latitude;
    public double longitude;
    public String currentLocation;
    public String intensity;
    public double magnitude;
    public String depth;
    public int distance;
    public String speed;
    public String effectiveTime;
    public String reportedTime;

    public static DisasterInfo2 fromSlot(Context context, int slot) {
        DisasterInfo2 state = new DisasterInfo2();
        state.currentPage = slot;
        DisasterInfo info = CurrentDisasterTable.getLatestDisasterInfoBySignificanceForAll(context, slot);
        if (info == null) {
            return state;
        }
        state.did = info.getDid();
        state.countryCode = info.getDV();
        state.type = info.getTypeId();
        state.significance = info.getSignificance();
        state.county = info.getCountry();
        state.city = info.getCity();
        state.latitude = info.getLocation().latitude;
        state.longitude = info.getLocation().longitude;
        state.currentLocation = info.getJpnDetailsZoneCity();
        state.intensity = info.getJpnDetailsLevel();
        state.magnitude = info.getDetailsMagnitude();
        state.depth = info.getJpnDetailsDepth();
        state.distance = info.getDistance();
        state.speed = info.getDetailSpeed();
        state.effectiveTime = DisasterUtils.getDateFormatByFormatSetting(context, info.getEndTime());
        state.reportedTime = DisasterUtils.getDateFormatByFormatSetting(context, info.getStartTime());
        return state;
    }
}
