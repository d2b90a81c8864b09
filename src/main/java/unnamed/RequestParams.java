package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Query parameters of a GET or DELETE request, kept in the order they were put.
 */
public class RequestParams {
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public Set<String> getKeys() {
        return params.keySet();
    }

    public String getValue(String key) {
        return params.get(key);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
