package z;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;

import java.util.WeakHashMap;

/**
 * ResourcesCompat's colour-state-list cache: a, one TypedValue per thread; b, the entries by key
 * and then by id; c, the lock that guards b.
 */
public final class p_2 {
    public static final ThreadLocal a = new ThreadLocal();
    public static final WeakHashMap b = new WeakHashMap(0);
    public static final Object c = new Object();

    public static void a(l_2 key, int id, ColorStateList list, Resources.Theme theme) {
        synchronized (c) {
            SparseArray entries = (SparseArray) b.get(key);
            if (entries == null) {
                entries = new SparseArray();
                b.put(key, entries);
            }
            // A copy, since the resources' own configuration changes in place.
            entries.append(id, new k_2(list, new Configuration(key.a.getConfiguration()), theme));
        }
    }
}
