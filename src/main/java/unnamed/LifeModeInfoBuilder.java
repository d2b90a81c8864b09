/*
 * Mutable builder for LifeModeInfo, with setters that return this so calls can be chained, as
 * cursorToInfo does. A builder starts from default values, or from an existing info to change
 * single fields. build() runs validate() and then passes itself to the LifeModeInfo constructor,
 * which copies the current fields.
 */
package unnamed;

public class LifeModeInfoBuilder {

    int id;
    String locationId;
    String value;
    int level;
    LatLng2 location;
    int type;
    long startTime;
    String city;
    
    /**
     * Defaults are -1 for id, level and type, empty strings for the texts, 0 for startTime and
     * null for location. toContentValues dereferences the location, so it must be set before such
     * an info is inserted.
     */
    public LifeModeInfoBuilder() {
        id = -1;
        locationId = "";
        value = "";
        level = -1;
        location = null;
        type = -1;
        startTime = 0;
        city = "";
    }

        /**
         * Copies the fields directly, so the locationId is taken as already stored and the "@"
         * trimming in setLocationId is not applied again.
         */
        public LifeModeInfoBuilder(LifeModeInfo info) {
        this.id = info.id;
        this.locationId = info.locationId;
        this.value = info.value;
        this.level = info.level;
        this.location = info.location;
        this.type = info.type;
        this.startTime = info.startTime;
        this.city = info.city;
    }

    public LifeModeInfo build() {
        validate();
        return new LifeModeInfo(this);
    }

    private void validate() {
    }

    public LifeModeInfoBuilder setId(int id) {
        this.id = id;
        return this;
    }

    // Drops everything from the first "@" on.
    public LifeModeInfoBuilder setLocationId(String locationId) {
        // For example, "1100@abc" becomes "1100"; text without "@" is kept as is, and null stays
        // null.
        this.locationId = (locationId != null && locationId.contains("@")) ? 
                locationId.substring(0, locationId.indexOf("@")) : locationId;
        return this;
    }

    public LifeModeInfoBuilder setValue(String value) {
        this.value = value;
        return this;
    }

    public LifeModeInfoBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public LifeModeInfoBuilder setLocation(LatLng2 location) {
        this.location = location;
        return this;
    }

    public LifeModeInfoBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public LifeModeInfoBuilder setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public LifeModeInfoBuilder setCity(String city) {
        this.city = city;
        return this;
    }
    
}
