/*
 * One mutable activity field, read by OnInitListener when its ad loads.
 */
package A0;

import android.app.Activity;

/**
 * Holds the activity that an ad is shown over.
 */
public final class ActivityHolder {

    public Activity activity;
}
