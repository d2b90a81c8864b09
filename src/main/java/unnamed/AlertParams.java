/*
 * Holds one set of alert request values copied from a RequestBuilder and hands them out through
 * getters. The package-private constructor is the only place the fields are filled, each from a
 * builder field that usually has a different name, so the mapping there decides what every getter
 * returns. Nothing in the shown code changes a field after construction. Object fields such as the
 * Location and the listener and callback references are kept as the same instances the builder
 * held, not copies.
 */
package unnamed;

import android.location.Location;

import com.sec.android.GeoLookout.db.DisasterInfo;

public class AlertParams {

    private final String          name;
    private final String          label;
    private final int             count;
    private final int             level;
    private final double          latitude;
    private final double          longitude;
    private final String          summary;
    private final String          headline;
    private final String          description;
    private final String          region;
    private final DisasterInfo    disasterInfo;

    private final AreaInfo areaInfo;
    private final RequestListener  timeInfo;
    private final DisasterCallback  regionInfo;
    private final PushReadyListener     shapeInfo;

    private final int             sequence;
    private final int             limit;

    private final Location        location;

    private final boolean         enabled;

    private final String          url;
    private final String          uri;

    private final boolean         flagged;
    private final boolean         silent;

    private final int             mode;
    private final int             slot;
    /**
     * extra is the only field not declared final, but the shown code still assigns it only in the
     * constructor, from builder.keyword.
     */
    private       String          extra;
    private final String          key;
    private final String          token;

    /**
     * Package-private, so only code in this package, in practice the RequestBuilder side, can
     * create an instance. It reads the builder's fields directly, so every value the builder has
     * set at this point is captured once; later changes to the builder do not reach an existing
     * AlertParams.
     */
    AlertParams(RequestBuilder builder) {
        // The pairing is by position, not by name: name takes builder.type and label takes
        // builder.city. Follow this table, not the field names, when tracing where a getter's
        // value came from.
        this.name = builder.type;
        this.label = builder.city;
        // count takes builder.limit while, further down, limit takes builder.count, so getCount
        // and getLimit return the builder's values crosswise; keep both assignments in step if
        // either is changed.
        this.count = builder.limit;
        this.level = builder.offset;

        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.summary = builder.code;
        this.headline = builder.value;
        this.description = builder.extra;
        this.region = builder.token;
        this.disasterInfo = builder.disasterInfo;

        this.areaInfo = builder.zone;
        this.timeInfo= builder.listener;
        this.regionInfo = builder.filter;
        this.shapeInfo = builder.handler;

        // sequence is filled from builder.radius, so getSequence returns whatever radius the
        // builder was given.
        this.sequence = builder.radius;
        this.limit = builder.count;

        this.location = builder.location;

        this.enabled = builder.notify;

        this.url = builder.title;
        this.uri = builder.message;

        this.flagged = builder.polling;
        this.silent = builder.forceRefresh;

        this.mode = builder.status;
        this.slot = builder.level;
        this.extra = builder.keyword;
        this.key = builder.region;
        this.token = builder.category;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public int getLevel() {
        return level;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSummary() {
        return summary;
    }

    public String getHeadline() {
        return headline;
    }

    public String getDescription() {
        return description;
    }

    public String getRegion() {
        return region;
    }

    public DisasterInfo getDisasterInfo() {
        return disasterInfo;
    }

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public RequestListener getTimeInfo() {
        return timeInfo;
    }

    public DisasterCallback getRegionInfo() {
        return regionInfo;
    }

    public PushReadyListener getShapeInfo() {
        return shapeInfo;
    }

    public int getSequence() {
        return sequence;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Returns the stored Location instance itself, so a caller that changes it also changes what
     * this object reports.
     */
    public Location getLocation() {
        return location;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }

    public String getUri() {
        return uri;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isSilent() {
        return silent;
    }

    public int getMode() {
        return mode;
    }

    public int getSlot() {
        return slot;
    }

    public String getExtra() {
        return extra;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }
}
