/*
 * Robolectric tests of MainActivity's controls. Each opens the activity for one start-menu item
 * through the ITEM_POS extra and closes it with Device.close. They cover play and pause with the
 * end-of-track behaviour per item, lyric highlighting driven by a real-time progress timer, the
 * language dialog and font-size menu, the button animation, theme, sound and bell effects, pausing
 * on calls, and the hidden banner container.
 */
package com.zaltetro.hanumanchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.drawable.ParticleView;
import app.player.LyricLine;

/** MainActivity's controls, for an item picked on the start menu. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The controller of the latest open, replaced each time, so Device.close(controller) always
     * closes the most recent activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void grantPhoneState() {
        Device.start();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before each test so that MainActivity can register for call states, which
        // ringingCallPausesAndIdleResumes checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private MainActivity open(int item) {
        // ITEM_POS picks the item, 0 being the first start-menu row, and setup runs the activity
        // to resumed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ITEM_POS", item);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private static int resId(Drawable drawable) {
        // Robolectric records the resource id a drawable was loaded from, which lets the test tell
        // the play and pause icons apart.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void playPausesAndEndsOrLoopsByItem() {
        for (int item : new int[]{0, 5, 8}) {
            MainActivity activity = open(item);
            // The first click starts playback and the second pauses it, and the icon follows the
            // state each time.
            activity.playButton.performClick();
            assertTrue(activity.audioPlayer.isPlaying());
            assertEquals(R.drawable.pause, resId(activity.playButton.getDrawable()));
            activity.playButton.performClick();
            assertFalse(activity.audioPlayer.isPlaying());
            assertEquals(R.drawable.play, resId(activity.playButton.getDrawable()));

            activity.playButton.performClick();
            // Idling past the 6000 ms track shows what happens at its end: items 5 and 8 play on
            // with the pause icon, while item 0 stops and shows play again.
            Device.idle(Device.AUDIO_MS + 500);
            assertEquals(item >= 5, activity.audioPlayer.isPlaying());
            assertEquals(item >= 5 ? R.drawable.pause : R.drawable.play, resId(activity.playButton.getDrawable()));
            assertEquals(item >= 5, activity.isPlaying);
            Device.close(controller);
        }
    }

    /** Plays on for ms, then waits for the progress timer: it ticks each real second and reports to the main thread. */
    private static void afterTick(long ms) throws InterruptedException {
        Device.idle(ms);
        // A real sleep, because the timer runs off the main looper; 1500 ms covers one 1-second
        // tick with a margin.
        Thread.sleep(1500);
        Device.idle(10);
    }

    @Test
    public void lyricsFollowPlaybackAndBackClosesThem() throws InterruptedException {
        // Two time tags on one line give two rows: 00:01.50 is 1 s plus 50 hundredths, or 1500 ms,
        // and 01:02.25 is 62 s plus 25 hundredths, or 62250 ms.
        ArrayList rows = LyricLine.parseLrc("[00:01.50][01:02.25]x");
        assertEquals(1500, ((LyricLine) rows.get(0)).timeMs);
        assertEquals(62250, ((LyricLine) rows.get(1)).timeMs);

        MainActivity activity = open(0);
        activity.lyricsButton.performClick();
        assertEquals(View.VISIBLE, activity.lyricsLayout.getVisibility());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
        assertEquals("हनुमान चालीसा", activity.getSupportActionBar().getTitle());

        activity.playButton.performClick();
        // The second line starts at 00:02.50, so it is not highlighted before 2500 ms.
        afterTick(2400);
        // The player's position follows fake time, not the real sleep: after 2400 ms it is below
        // 2500, and 200 ms later it is 2600, past the second line's start.
        assertEquals(0, MainActivity.currentVerse);
        afterTick(200);
        assertEquals(1, MainActivity.currentVerse);
        ListView list = activity.lyricsList;
        assertEquals(3, list.getChildCount());
        // The current row's colour differs from the others', so the highlight has moved to row 1.
        assertEquals(-256, ((TextView) list.getChildAt(1)).getCurrentTextColor());
        assertEquals(-1, ((TextView) list.getChildAt(0)).getCurrentTextColor());

        // Back closes the lyrics panel and shows the main layout again instead of leaving the
        // activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.lyricsLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        Device.close(controller);

        // Items 7 to 9 have no lyrics, so the button only shows a toast and the panel stays
        // hidden.
        for (int item = 7; item <= 9; item++) {
            MainActivity noLyrics = open(item);
            noLyrics.lyricsButton.performClick();
            assertEquals("Lyrics not available", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, noLyrics.lyricsLayout.getVisibility());
            Device.close(controller);
        }
    }

    @Test
    public void menuPicksTheLanguageAndSizesTheFont() {
        MainActivity activity = open(5);
        // The lyrics are opened first so that LanguageClickListener finds the panel visible and
        // also updates the title.
        activity.lyricsButton.performClick();
        shadowOf(activity).clickMenuItem(R.id.languageOption);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(0, choices.getCheckedItemPosition());
        // Picking index 1 runs LanguageClickListener: the index, lyrics, adapter and title change,
        // and the dialog is dismissed.
        choices.performItemClick(choices.getChildAt(1), 1, 1);

        assertFalse(dialog.isShowing());
        assertEquals(1, activity.languageIndex);
        assertEquals("Om Han Hanumate Namah Mantra", activity.getSupportActionBar().getTitle());
        assertEquals(activity.lyricsAdapter, activity.lyricsList.getAdapter());
        assertTrue(((LyricLine) activity.lyrics.get(0)).text.startsWith("Om Han Hanumate Namah Mantra"));

        shadowOf(activity).clickMenuItem(R.id.increaseFont);
        assertEquals(21f, activity.lyricsAdapter.textSize, 0f);
        // Fifteen steps down leave the size at 10, so decreases stop there.
        for (int i = 0; i < 15; i++) {
            shadowOf(activity).clickMenuItem(R.id.decreaseFont);
        }
        assertEquals(10f, activity.lyricsAdapter.textSize, 0f);
        Device.close(controller);
    }

    @Test
    public void animateStylesMovesHidesAndCyclesStyles() {
        MainActivity activity = open(8);
        // Four background styles are used in turn; round r uses styles[r % 4], so round 4 wraps
        // back to the first.
        int[] styles = {R.drawable.rounded_button_01, R.drawable.rounded_button_02, R.drawable.rounded_button_03, R.drawable.rounded_button_04};
        for (int round = 0; round < 5; round++) {
            activity.animateButton.performClick();
            for (int i = 0; i <= 50; i++) {
                assertEquals(styles[round % 4], resId(activity.buttons[i].getBackground()));
            }
            assertEquals(View.VISIBLE, activity.buttons[0].getVisibility());
            assertNotNull(activity.buttons[24].getAnimation());
            assertEquals(View.INVISIBLE, activity.buttons[17].getVisibility());
            // A second click hides the buttons, clears their animations and sets the animate
            // button's icon to the next round's style.
            activity.animateButton.performClick();
            assertEquals(View.INVISIBLE, activity.buttons[0].getVisibility());
            assertNull(activity.buttons[24].getAnimation());
            assertEquals(styles[(round + 1) % 4], resId(activity.animateButton.getDrawable()));
        }
        Device.close(controller);
    }

    @Test
    public void themeSoundsAndBells() {
        MainActivity activity = open(0);
        assertEquals(1, activity.bubbleContainer.getChildCount());
        // One particle view exists at the start, and each theme click adds another at the end.
        activity.themeButton.performClick();
        activity.themeButton.performClick();
        assertEquals(3, activity.bubbleContainer.getChildCount());
        // The added views alternate in type: the first is 1 and the second 0.
        assertEquals(1, ((ParticleView) activity.bubbleContainer.getChildAt(1)).type);
        assertEquals(0, ((ParticleView) activity.bubbleContainer.getChildAt(2)).type);

        activity.soundButton.performClick();
        assertTrue(activity.chantSound.isPlaying());
        activity.leftImage.performClick();
        // clickSound is replaced on each bell tap, so the left bell's player is saved before the
        // right tap.
        MediaPlayer leftBell = activity.clickSound;
        assertTrue(leftBell.isPlaying());
        assertNotNull(activity.leftImage.getAnimation());
        activity.rightImage.performClick();
        assertNotNull(activity.rightImage.getAnimation());
        // Each bell's player is released once it has rung.
        Device.idle(Device.AUDIO_MS + 500);
        // END is the state after release, reached by the saved left player and the newer right one
        // alike.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(leftBell).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.clickSound).getState());
        Device.close(controller);
    }

    @Test
    public void ringingCallPausesAndIdleResumes() {
        MainActivity activity = open(0);
        assertTrue(activity.telephonyRegistered);
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        activity.playButton.performClick();
        // A ringing state pauses playback and an idle state resumes it.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(activity.audioPlayer.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(activity.audioPlayer.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        Device.close(controller);
        // Once destroyed, the activity hears no more call states.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(activity.isLoaded);
    }

    @Test
    public void bannerContainerHidesWhenNoAdLoads() {
        MainActivity activity = open(0);
        assertEquals(activity.adView, activity.adContainer.getChildAt(0));
        // With no ad loaded the container stays gone and takes no space, although the banner view
        // is already inside it.
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        Device.close(controller);
    }
}
