/*
 * Read-only settings assembled by LifemodeSettingsBuilder: zone ids, blocked device models,
 * feature listeners keyed by their class, last update date and priority. The constructor wraps the
 * builder's collections in unmodifiable views, which are not copies, so later changes to the
 * builder's sets and map still show through while callers cannot modify them.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class LifemodeSettings {

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_FAILED = 3;

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALTERNATE = 1;
    public static final int MODE_EXTENDED = 2;

    private final Map<Class<? extends Listener>, Listener> featureMap;
    private final Set<String> zoneIds;

    private final Date lastUpdated;
    private final int refreshInterval;
    private final int priority;

    private final Set<String> blockedModels;

    public final static String emulatorMarker = DeviceKeys.fromName("emulator");

    LifemodeSettings(LifemodeSettingsBuilder builder) {
        this.lastUpdated = builder.date;
        this.refreshInterval = builder.emulatorMarker;
        this.zoneIds = Collections.unmodifiableSet(builder.zoneIds);
        this.featureMap = Collections.unmodifiableMap(builder.listeners);
        this.priority = builder.priority;
        this.blockedModels = Collections.unmodifiableSet(builder.blockedModels);
    }

    /**
     * Unchecked cast: returns null when no listener is registered for clazz, and a value
     * registered under the wrong class fails with ClassCastException only where the result is
     * used.
     */
    public <T extends Listener> T getFeature(Class<T> clazz) {
        return (T) this.featureMap.get(clazz);
    }

    public Date getLastUpdated() {
        return this.lastUpdated;
    }

    public boolean isBlockedModel(Context context) {
        return blockedModels.contains(DeviceKeys.fromContext(context));
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public Set<String> getZoneIds() {
        return zoneIds;
    }

    public Map<Class<? extends Listener>, Listener> getFeatureMap() {
        return featureMap;
    }

    public int getPriority() {
        return priority;
    }
}
