/*
 * Collects settings through chained setters that each return this builder. build() then passes the
 * builder to the LifemodeSettings constructor, which reads its package-visible fields.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class LifemodeSettingsBuilder {
    /**
     * Stays -1 until setPriority is called.
     */
    int priority = -1;
    final HashSet<String> zoneIds = new HashSet<>();
    final HashMap<Class<? extends Listener>, Listener> listeners = new HashMap<>();
    Date date;
    /**
     * Has three states: -1 means never set, and 1 or 0 come from setEmulatorMarker(true) or
     * setEmulatorMarker(false).
     */
    int emulatorMarker = -1;

    public LifemodeSettings build() {
        return new LifemodeSettings(this);
    }

    public LifemodeSettingsBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LifemodeSettingsBuilder addListener(Listener listener) {
        // Listeners are keyed by their runtime class, so adding a second listener of the same
        // class replaces the first.
        listeners.put(listener.getClass(), listener);
        return this;
    }

    public LifemodeSettingsBuilder addZoneId(String zoneId) {
        zoneIds.add(zoneId);
        return this;
    }

    public LifemodeSettingsBuilder setDate(Date date) {
        this.date = date;
        return this;
    }

    public LifemodeSettingsBuilder setEmulatorMarker(boolean emulator) {
        this.emulatorMarker = emulator ? 1 : 0;
        return this;
    }

    final HashSet<String> blockedModels = new HashSet<>();

    public LifemodeSettingsBuilder addBlockedModel(String model) {
        blockedModels.add(model);
        return this;
    }
}
