/*
 * An immutable map key: two keys are equal when their resources are equal and their themes are
 * equal or both null, and hashCode combines the same two fields so that equal keys hash alike.
 */
package z;

import android.content.res.Resources;

import androidx.core.util.ObjectsCompat;

/**
 * The colour-state-list cache's key: the resources and the theme they are read under.
 */
public final class ColorStateListCacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorStateListCacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStateListCacheKey)) {
            return false;
        }
        ColorStateListCacheKey other = (ColorStateListCacheKey) obj;
        // resources must be non-null because it is dereferenced here, while theme may be null on
        // either side.
        return resources.equals(other.resources) && ObjectsCompat.equals(theme, other.theme);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(resources, theme);
    }
}
