package remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config: a key/value store of defaults. No fetch ever succeeds
 * here, so every value is the default that was set, else false.
 */
public class RemoteConfig {
    private final Map<String, Object> values = new HashMap<>();

    public void setDefaults(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
