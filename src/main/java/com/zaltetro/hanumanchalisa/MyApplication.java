/*
 * Runs when the application process starts: it registers an InitializationListener with the
 * instance from F0_2.f(), starts that instance's setup only if neither of the two flags it checks
 * is set, then calls MobileAds.a() and keeps an AppOpenManager in a field.
 */
package com.zaltetro.hanumanchalisa;

import H0.D0_2;
import H0.E0_2;
import H0.F0_2;
import H0.r_2;

import L0.c_2;
import L0.h_2;

import android.app.Application;
import android.os.RemoteException;

import com.zaltetro.utils.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Oa;
import com.google.android.gms.internal.ads.f8;

import player.InitializationListener;

public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        InitializationListener initializationListener = new InitializationListener();
        // The decision is made under the lock on field a; only the third branch sets
        // startInitialization, and it also sets b, so a later call that sees b set only adds its
        // listener.
        F0_2 settingManager = F0_2.f();
        boolean startInitialization = false;
        synchronized (settingManager.a) {
            if (settingManager.b) {
                settingManager.e.add(initializationListener);
            } else if (settingManager.c) {// already initialized
                settingManager.d();
            } else { // not initialized yet.
                settingManager.b = true;
                settingManager.e.add(initializationListener);
                startInitialization = true;
            }
        }

        // The setup steps run in a second synchronized block after the first lock is released; a
        // RemoteException from the first four steps is logged and the remaining steps still run.
        if (startInitialization) {
            synchronized (settingManager.d) {
                try {
                    settingManager.a(this);
                    settingManager.f.m3(new E0_2(settingManager, 0));
                    settingManager.f.o1(new Oa());
                    settingManager.g.getClass();
                    settingManager.g.getClass();
                } catch (RemoteException e) {
                    h_2.j("MobileAdsSettingManager initialization failed", e);
                }
                F7.a(this);

                // Exactly one of three paths runs: two hand a D0_2 task to c_2.a or c_2.b
                // depending on which flag pair is true, and the last calls p(this) directly on
                // this thread.
                if (((Boolean) f8.a.t())
                        && ((Boolean) r_2.d.c.a(F7.ha))) {
                    h_2.d("Initializing on bg thread");
                    c_2.a.execute(new D0_2(settingManager, this, 0));
                } else if (((Boolean) f8.b.t()) &&
                                ((Boolean) r_2.d.c.a(F7.ha))) {
                    c_2.b.execute(new D0_2(settingManager, this, 1));
                } else {
                    h_2.d("Initializing on calling thread");
                    settingManager.p(this);
                }
            }
        }

        MobileAds.a();

        // Created after the setup above has been started, and held in a field so it lives as long
        // as the Application object.
        appOpenManager = new AppOpenManager(this);

    }
}
