/*
 * Forwards process lifecycle events to AppOpenManager: only an ON_START event outside the onAny
 * pass calls onStart, and every other event is ignored.
 */
package com.zaltetro.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        // With no logger, every ON_START goes straight to onStart without the once-only check.
        boolean hasLogger = methodCallsLogger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Call onStart only once per logger: approveCall marks bit 1 (a plain call) for it.
            if (hasLogger && !methodCallsLogger.approveCall("onStart", 1)) {
                return;
            }
            this.appOpenManager.onStart();
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
