package app.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaltetro.hanumanchalisa.StartActivity;

/**
 * The header image's tap opens this app's store page.
 */
public final class HeaderClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public HeaderClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The package name is read at click time, so the link always carries the running app's id.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
