package app.player;

import android.content.Intent;
import android.view.View;

import com.zaltetro.hanumanchalisa.StartActivity;

/**
 * The footer image's tap shares this app's store link through a chooser.
 */
public final class FooterClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public FooterClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "market://details?id=" + activity.getPackageName());
        // The chooser asks the user for a target every time instead of going straight to a default
        // app.
        activity.startActivity(Intent.createChooser(share, "Share"));
    }
}
