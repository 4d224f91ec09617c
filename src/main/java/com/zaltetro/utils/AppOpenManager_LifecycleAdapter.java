package com.zaltetro.utils;

import Y.h_2;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

/**
 * Routes lifecycle events to AppOpenManager; only ON_START reaches it.
 */
public class AppOpenManager_LifecycleAdapter {
    public final AppOpenManager appOpenManager;

    public final void dispatchEvent(Lifecycle.Event event, boolean onAny, h_2 methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Call onStart only once per logger
                HashMap<String, Integer> calledMethods = methodCallsLogger.a;
                Integer num = calledMethods.get("onStart");
                int intValue = num != null ? num.intValue() : 0;
                // Bit 1 marks onStart as called. A missing entry reads 0 and is stored as 1, so
                // the next dispatch with this logger sees 1 & 1 != 0 and returns.
                boolean alreadyCalled = (intValue & 1) != 0;
                calledMethods.put("onStart", Integer.valueOf(intValue | 1));
                if (alreadyCalled) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
