/*
 * Checks a permission together with its app op, and resolves colors and color state lists
 * according to platform level. checkPermission asks the Context first and consults app ops only on
 * API 23 and later. getColorStateList looks in the shared ColorStateListCache under that cache's
 * lock, keyed by the Resources and theme pair, and a hit must still match the current
 * configuration and theme hash. On a miss it inflates the XML itself and caches the result. A
 * plain color value or a failed inflation falls back to the framework.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.util.ObjectsCompat;

import z.ColorStateListCache;
import z.ColorStateListCacheItem;
import z.ColorStateListCacheKey;

public abstract class ResourcesCompat
{
    public static final Object lock = null;

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied
    public static int checkPermission(Context context, String permission)
    {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        // App ops are not consulted once the permission itself is denied.
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        if(checkPermission == PackageManager.PERMISSION_DENIED)
        {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 23 op stays null, so the result rests on the permission check alone and is 0
        // here.
        String op = sdkInt >= 23 ? AppOpsManagerCompat.permissionToOp(permission) : null;
        String[] packagesForUid;
        if(op == null)
        {
            return 0;
        }
        // Without a package name from the context, the first package sharing this uid is used
        // instead; a uid with no packages counts as denied.
        if(packageName == null)
        {
            packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if(packagesForUid == null || packagesForUid.length <= 0)
            {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // Both uids come from Process.myUid, so this branch turns on whether packageName still
        // equals the context's own name, which fails only when it came from the uid lookup.
        if(Process.myUid() == myUid && ObjectsCompat.equals(context.getPackageName(), packageName))
        {
            if(sdkInt >= 29)
            {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                // On API 29 and later the op is checked for the binder calling uid first. Only
                // when that is allowed (mode 0) is it checked again for this uid under
                // getOpPackageName, and any non-zero mode from either check yields -2.
                int callingMode = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                int mode = callingMode != 0 ? callingMode : appOpsManager.checkOpNoThrow(op, myUid, context.getOpPackageName());
                if(mode != 0)
                {
                    return -2;
                }
            }
            else if(sdkInt >= 23)
            {
                // On API 23 to 28 noteProxyOpNoThrow both checks and records the op against
                // packageName.
                if(ContextCompat.getSystemService(context, AppOpsManager.class).noteProxyOpNoThrow(op, packageName) != 0)
                {
                    return -2;
                }
            }
        }
        else if(sdkInt >= 23)
        {
            if(ContextCompat.getSystemService(context, AppOpsManager.class).noteProxyOpNoThrow(op, packageName) != 0)
            {
                return -2;
            }
        }
        return 0;
    }

    public static int getColor(Context context, int id)
    {
        if(Build.VERSION.SDK_INT >= 23)
        {
            // Context.getColor resolves theme attributes; the older Resources.getColor has no
            // theme to use.
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }

    public static ColorStateList getColorStateList(Context context, int id)
    {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorStateListCacheKey resourcesKey = new ColorStateListCacheKey(resources, theme);
        Object obj = ColorStateListCache.lock;
        ColorStateList colorStateList = null;
        synchronized(obj)
        {
            SparseArray array = (SparseArray)ColorStateListCache.entries.get(resourcesKey);

            if(array != null && array.size() > 0)
            {
                ColorStateListCacheItem colorStateListCacheEntry = (ColorStateListCacheItem)array.get(id);
                if(colorStateListCacheEntry != null)
                {
                    // A cached entry is reused only if its configuration is equal and its stored
                    // theme hash matches: 0 stands for a null theme, otherwise theme.hashCode(). A
                    // mismatched entry is removed, so the next call rebuilds it.
                    if(colorStateListCacheEntry.configuration.equals(resources.getConfiguration()) && ((theme == null && colorStateListCacheEntry.themeHash == 0) || (theme != null && colorStateListCacheEntry.themeHash == theme.hashCode())))
                    {
                        colorStateList = colorStateListCacheEntry.value;
                    }
                    else
                    {
                        array.remove(id);
                    }
                }
            }
        }

        if(colorStateList == null)
        {
            // Each thread reuses one TypedValue from the cache's ThreadLocal and creates it on
            // first use.
            ThreadLocal threadLocal = ColorStateListCache.tempTypedValue;
            TypedValue typedValue = (TypedValue)threadLocal.get();
            if(typedValue == null)
            {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }

            resources.getValue(id, typedValue, true);
            int type = typedValue.type;

            // Plain color values are left to the framework
            if(type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT)
            {
                colorStateList = null;
            }

            else
            {
                XmlResourceParser xml = resources.getXml(id);
                try
                {
                    // An exception is logged below and leaves colorStateList null, which sends the
                    // call to the framework path; the parser is closed in every case.
                    colorStateList = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                }
                catch(Exception e)
                {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
                finally
                {
                    xml.close();
                }
            }

            if(colorStateList != null)
            {
                ColorStateListCache.add(resourcesKey, id, colorStateList, theme);
                return colorStateList;
            }

            // The theme-aware overload exists from API 23; earlier levels resolve without the
            // theme.
            if(Build.VERSION.SDK_INT >= 23)
            {
                return resources.getColorStateList(id, theme);
            }

            else
            {
                return resources.getColorStateList(id);
            }
        }

        else
        {
            return colorStateList;
        }
    }
}
