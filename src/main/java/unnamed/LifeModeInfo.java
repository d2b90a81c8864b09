/*
 * Holds one row of the LifeMode table in final fields, copied in from a LifeModeInfoBuilder.
 * Getters expose the fields, and toString prints them for logging.
 */
package unnamed;

public class LifeModeInfo {

    final int id;
    final String locationId;
    final String value;
    final int level;
    final LatLng2 location;
    final int type;
    final long startTime;
    final String city;

    /**
     * The constructor is package-private, so instances come from LifeModeInfoBuilder.build(),
     * which copies all eight fields. The location may be null when the builder's setLocation was
     * never called.
     */
    LifeModeInfo(LifeModeInfoBuilder builder) {
        this.id = builder.id;
        this.locationId = builder.locationId;
        this.value = builder.value;
        this.level = builder.level;
        this.location = builder.location;
        this.type = builder.type;
        this.startTime = builder.startTime;
        this.city = builder.city;
    }

    public int getId() {
        return id;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getValue() {
        return value;
    }

    public int getLevel() {
        return level;
    }

    public LatLng2 getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Each field starts on a new line, so the text begins with a line break.
        sb.append("\n mID : " + id);
        sb.append("\n mLocId : " + locationId);
        sb.append("\n mValue : " + value);
        sb.append("\n mLevel : " + level);
        sb.append("\n mLocation : " + location);
        sb.append("\n mItemType : " + type);
        sb.append("\n mStartTime : " + startTime);
        sb.append("\n mCity : " + city);
        return sb.toString();
    }

}
