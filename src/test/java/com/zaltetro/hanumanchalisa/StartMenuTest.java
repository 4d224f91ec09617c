/*
 * Builds StartActivity under Robolectric and checks it through its fields: the row titles and icon
 * drawables, the MainActivity intent from a row click and the image it leads to, the rate intent
 * from the header, the share intent from the footer, and the banner. Started intents are read off
 * the shadow activity one at a time. Work posted to the main looper runs only where a test idles
 * the looper.
 */
package com.zaltetro.hanumanchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start menu: its rows, row clicks, header and footer taps and its banner. */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

    @Test
    public void rowsShowTitlesAndPinnedIconsAndOpenTheirItem() {
        Device.start();
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        // Runs what setup left queued on the main looper, so the rows are in place before any of
        // them is read.
        shadowOf(Looper.getMainLooper()).idle();

        // For each row, the offset from 2131230000 of the resource id its icon must come from. The
        // offsets do not ascend: the last row expects 2131230875, which falls between the first
        // two rows' ids.
        int[] icons = {874, 876, 877, 878, 879, 880, 881, 882, 883, 875};
        assertEquals(10, activity.chaupaiList.getChildCount());
        for (int i = 0; i < 10; i++) {
            View row = activity.chaupaiList.getChildAt(i);
            assertEquals(activity.titles.get(i), ((TextView) row.findViewById(R.id.title)).getText().toString());
            ImageView icon = row.findViewById(R.id.item_icon);
            // The shadow gives the resource id the drawable was created from, so icons are
            // compared by resource, not by pixels.
            assertEquals(2131230000 + icons[i], shadowOf(icon.getBackground()).getCreatedFromResId());
        }
        // Expanded: every row lies inside the list's own height.
        View last = activity.chaupaiList.getChildAt(9);
        assertTrue(last.getBottom() <= activity.chaupaiList.getHeight());

        int[][] items = {{0, R.drawable.hanuman}, {3, R.drawable.shiva}, {5, R.drawable.saraswati}, {9, R.drawable.rama}};
        for (int[] item : items) {
            // The position also serves as the id. Each turn takes its own click's intent off the
            // shadow's queue.
            activity.chaupaiList.performItemClick(activity.chaupaiList.getChildAt(item[0]), item[0], item[0]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(item[0], intent.getExtras().getInt("ITEM_POS"));
            // Only create() runs, and that is enough for deityImage to be set. destroy ends each
            // MainActivity before the next row.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).create();
            assertEquals(item[1], shadowOf(main.get().deityImage.getDrawable()).getCreatedFromResId());
            main.destroy();
        }
        Device.close(controller);
    }

    @Test
    public void headerRatesAndFooterSharesTheApp() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        String link = "market://details?id=com.zaltetro.hanumanchalisa";

        // Each click's intent is read before the next click, so the header's and footer's intents
        // cannot be mixed up.
        activity.headerImage.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());

        activity.footerImage.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser's EXTRA_INTENT and carries the same link
        // that the header opens.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerIsScreenWideAndItsContainerHidesWhenNoAdLoads() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).create().get();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        assertEquals(activity.adView, activity.adContainer.getChildAt(0));
        // The width in dp, cut down by the int cast: 1080 px at density 2.75 gives 392.
        assertEquals((int) (metrics.widthPixels / metrics.density), activity.adView.adSize.width);
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        // The container is still visible up to here because a banner load in B0.f_2 posts its
        // no-fill report to the main looper. Idling the looper delivers that report, which hides
        // the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.adContainer.getVisibility());
    }
}
