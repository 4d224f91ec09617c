/*
 * A static, process-wide cache of ColorStateLists. add files each list under its
 * resources-and-theme key, in a SparseArray indexed by resource id, and holds the shared lock for
 * the whole lookup and update.
 */
package z;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;

import java.util.WeakHashMap;

/**
 * ResourcesCompat's colour-state-list cache: one TypedValue per thread, the entries by key and
 * then by id, and the lock that guards the entries.
 */
public final class ColorStateListCache {
    public static final ThreadLocal tempTypedValue = new ThreadLocal();
    /**
     * Weak keys let an entry go once nothing else holds its key instance.
     */
    public static final WeakHashMap entries = new WeakHashMap(0);
    public static final Object lock = new Object();

    public static void add(ColorStateListCacheKey key, int id, ColorStateList list, Resources.Theme theme) {
        synchronized (lock) {
            SparseArray items = (SparseArray) entries.get(key);
            // The first list stored for a key creates that key's id map.
            if (items == null) {
                items = new SparseArray();
                entries.put(key, items);
            }
            // A copy, since the resources' own configuration changes in place.
            items.append(id, new ColorStateListCacheItem(list, new Configuration(key.resources.getConfiguration()), theme));
        }
    }
}
