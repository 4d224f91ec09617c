/*
 * An immutable cache entry. The constructor reduces the theme to its hash, so the entry keeps no
 * reference to the theme itself.
 */
package z;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * One cached ColorStateList: the list, the configuration it was inflated under and the hash of its
 * theme, 0 for none.
 */
public final class ColorStateListCacheItem {
    public final ColorStateList value;
    public final Configuration configuration;
    public final int themeHash;

    public ColorStateListCacheItem(ColorStateList list, Configuration configuration, Resources.Theme theme) {
        this.value = list;
        this.configuration = configuration;
        // A null theme and a theme whose hash is 0 both give 0, so the two look alike.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
