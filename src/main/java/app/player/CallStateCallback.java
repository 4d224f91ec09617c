/*
 * Joins TelephonyCallback and its call-state listener so one subclass can register for call-state
 * changes.
 */
package app.player;

import android.telephony.TelephonyCallback;

public abstract class CallStateCallback
        extends TelephonyCallback
            implements
        TelephonyCallback.CallStateListener {
}
