/*
 * Builds the start screen: a list of ten Hindi titles, each matched by position with a row icon, a
 * clickable header and footer image, and a banner ad sized to the screen width. onCreate fills the
 * parallel titles and iconResIds lists, makes one placeholder per title and hands them to
 * StartListAdapter with the activity, so the row count follows the title count. Row, header and
 * footer clicks go to listener objects that receive this activity. The banner is created in code,
 * added to the adView frame, and the frame is hidden when the ad view reports an event.
 */
package com.zaltetro.hanumanchalisa;

import A0.ActivityHolder;

import B0.d_2;
import B0.e_2;
import B0.f_2;

import O1.ListItemClickListener;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaltetro.utils.ExpandHeightListview;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import listeners.InteractionEvent;
import listeners.InteractionListener;

import app.player.FooterClickListener;
import app.player.HeaderClickListener;
import app.player.StartListAdapter;

public class StartActivity extends AppCompatActivity {
    public ImageView headerImage;
    public ImageView footerImage;
    public ExpandHeightListview chaupaiList;
    /**
     * iconResIds and titles are kept in the same order, so index i in one matches index i in the
     * other; both hold ten entries after onCreate.
     */
    public final ArrayList iconResIds = new ArrayList();
    public final ArrayList titles;
    public String subtitle;
    public final ArrayList placeholders = new ArrayList();
    public f_2 adView;
    public FrameLayout adContainer;
    public final ActivityHolder adHelper;

    /**
     * The holder is filled here rather than in onCreate because adHelper is final and must point
     * at this activity as soon as the object exists.
     */
    public StartActivity() {
        this.titles = new ArrayList();
        ActivityHolder holder = new ActivityHolder();
        holder.activity = this;
        adHelper = holder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        headerImage = (ImageView) findViewById(R.id.header12);
        footerImage = (ImageView) findViewById(R.id.footer_im);
        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.nmj);

        // The window only draws the status and navigation bar colors when this flag is set, so it
        // is added before the two color calls.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.black));
        window.setBackgroundDrawable(background);

        chaupaiList = (ExpandHeightListview) findViewById(R.id.chaupailist);
        chaupaiList.setExpanded(true);

        iconResIds.clear();
        titles.clear();
        titles.add("हनुमान चालीसा");
        titles.add("फास्ट हनुमान चालीसा");
        titles.add("हनुमान आरती");
        titles.add("बजरंग बान");
        titles.add("हनुमान अष्टक");
        titles.add("ॐ हन हनुमते नमः मंत्र");
        titles.add("मारुती नंदन नमो नमः मंत्र");
        titles.add("ओम् अंजनेयाय नमः");
        titles.add("ओम् श्री हनुमते नमः");
        titles.add("श्री राम जय राम जय जय राम");

        iconResIds.add(R.drawable.row_icon_0);
        iconResIds.add(R.drawable.row_icon_1);
        iconResIds.add(R.drawable.row_icon_2);
        iconResIds.add(R.drawable.row_icon_3);
        iconResIds.add(R.drawable.row_icon_4);
        iconResIds.add(R.drawable.row_icon_5);
        iconResIds.add(R.drawable.row_icon_6);
        iconResIds.add(R.drawable.row_icon_7);
        iconResIds.add(R.drawable.row_icon_8);
        iconResIds.add(R.drawable.row_icon_9);

        placeholders.clear();
        // Sizing the loop by titles.size() gives exactly one placeholder per title, ten here, so
        // adding a title also adds an entry here.
        for (int i = 0; i < titles.size(); i++) {
            placeholders.add(new Object());
        }

        // Use StartListAdapter
        StartListAdapter adapter = new StartListAdapter(this, placeholders);
        chaupaiList.setAdapter(adapter);

        chaupaiList.setOnItemClickListener(new ListItemClickListener(this, 3));
        headerImage.setOnClickListener(new HeaderClickListener(this));
        footerImage.setOnClickListener(new FooterClickListener(this));

        adContainer = (FrameLayout) findViewById(R.id.adView);
        adView = new f_2(this);
        adView.setAdUnitId(getString(R.string.ad_banner_id));
        adContainer.addView(adView);
        d_2 adRequest = new d_2(new A.f_2(1));
        // The banner width is the screen width in density-independent pixels: for example, 1080 px
        // at density 3.0 gives 360, which is truncated to an int and passed with the activity to
        // e_2.a.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        float adWidth = widthPixels / density;
        e_2 adSize = e_2.a(
                this, (int) adWidth);

        // Both the ad unit and the size are set on adView before a(adRequest) is called with the
        // request.
        adView.setAdSize(adSize);
        adView.a(adRequest);
        // As MainActivity's ViewHider does, a failed load hides the banner's container.
        adView.setAdListener(new InteractionListener() {
            @Override
            public void onEvent(InteractionEvent event) {
                // GONE, unlike INVISIBLE, also removes the frame's space from the layout, and
                // onEvent does not check the event, so any event that reaches this listener hides
                // the frame.
                adContainer.setVisibility(View.GONE);
            }
        });
    }
}
