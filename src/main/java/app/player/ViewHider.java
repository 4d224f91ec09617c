/*
 * Interaction listener that hides the activity's ad container whenever any event arrives; GONE
 * also frees its layout space.
 */
package app.player;

import android.view.View;

import com.zaltetro.hanumanchalisa.MainActivity;

import listeners.InteractionEvent;
import listeners.InteractionListener;

public final class ViewHider
        extends InteractionListener {

    public final MainActivity activity;

    public ViewHider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(InteractionEvent event) {
        activity.adContainer.setVisibility(View.GONE);
    }
}
