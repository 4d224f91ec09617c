/*
 * Dialog click handler that switches MainActivity to the chosen language. It stores the index,
 * reloads the lyrics for it, builds and installs a new adapter, updates the action-bar title only
 * while the lyrics panel is visible, and dismisses the dialog.
 */
package listeners;

import android.content.DialogInterface;
import android.view.View;

import com.zaltetro.hanumanchalisa.MainActivity;

import java.util.ArrayList;

import app.player.LyricsAdapter;

/**
 * The language dialog's choice: the lyrics are loaded again in that language and shown, and the
 * dialog closes. type is a kind code; MainActivity uses 3.
 */
public final class LanguageClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final int type;

    public LanguageClickListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.languageIndex = which;
        // which is the clicked choice's position and serves directly as the language index; the
        // second choice, for example, loads the lyrics for index 1.
        activity.lyrics = activity.loadLyrics(which);
        // A new adapter is built over the new list rather than the old one being refreshed, so the
        // list shows the new text at once.
        activity.lyricsAdapter = new LyricsAdapter(activity, (ArrayList) activity.lyrics);
        activity.lyricsList.setAdapter(activity.lyricsAdapter);
        // The action bar shows the list's title only while the lyrics are open.
        if (activity.lyricsLayout.getVisibility() == View.VISIBLE) {
            activity.getSupportActionBar().setTitle(activity.lyricsTitle);
        }
        dialog.dismiss();
    }
}
