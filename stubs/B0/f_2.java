// Stand-in for outside code that cannot be had here (see README); not the real library.
package B0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import L0.h_2;

import listeners.InteractionEvent;
import listeners.InteractionListener;

/**
 * Stand-in for the ads SDK's banner view. It takes the size it is given; with no ad server, every
 * load reports, on the main thread after the call returns, that no ad was available.
 */
public final class f_2 extends FrameLayout {
    public String adUnitId;
    public e_2 adSize;
    public InteractionListener listener;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(adSize.width * density));
        setMinimumHeight(Math.round(adSize.height * density));
    }

    public void setAdListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        h_2.d("Loading banner " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEvent(InteractionEvent.noFill(adUnitId));
                }
            }
        });
    }
}
