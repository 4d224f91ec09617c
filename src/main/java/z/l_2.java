package z;

import android.content.res.Resources;

import androidx.core.util.ObjectsCompat;

/**
 * The colour-state-list cache's key: the resources and the theme they are read under.
 */
public final class l_2 {
    public final Resources a;
    public final Resources.Theme b;

    public l_2(Resources resources, Resources.Theme theme) {
        this.a = resources;
        this.b = theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof l_2)) {
            return false;
        }
        l_2 other = (l_2) obj;
        return a.equals(other.a) && ObjectsCompat.equals(b, other.b);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(a, b);
    }
}
