package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class RequestBuilder {
    int priority = -1;
    final HashSet<String> zoneIds = new HashSet<>();
    final HashMap<Class<? extends Listener>, Listener> listeners = new HashMap<>();
    Date date;
    int emulatorMarker = -1;

    public LifemodeSettings build() {
        return new LifemodeSettings(this);
    }

    public RequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public RequestBuilder addListener(Listener listener) {
        listeners.put(listener.getClass(), listener);
        return this;
    }

    public RequestBuilder addZoneId(String zoneId) {
        zoneIds.add(zoneId);
        return this;
    }

    public RequestBuilder setDate(Date date) {
        this.date = date;
        return this;
    }

    public RequestBuilder setEmulatorMarker(boolean emulator) {
        this.emulatorMarker = emulator ? 1 : 0;
        return this;
    }

    final HashSet<String> blockedModels = new HashSet<>();

    public RequestBuilder addBlockedModel(String model) {
        blockedModels.add(model);
        return this;
    }
}
