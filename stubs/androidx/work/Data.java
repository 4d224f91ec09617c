// Stand-in for outside code that cannot be had here (see README); not the real library.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's input data: b(key) gives a string value, or null.
 */
public final class Data {
    public final Map values;

    public Data(Map values) {
        this.values = new HashMap(values);
    }

    public String b(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
