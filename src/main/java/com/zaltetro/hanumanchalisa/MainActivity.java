/*
 * Drives the player screen for one of ten items chosen by the ITEM_POS extra. onCreate picks the
 * matching image, audio asset and lyrics file, wires seven controls to onClick, registers a
 * call-state listener and builds the ad view. onClick handles playback, click sounds, particle
 * themes, the 51-button arc animation and the lyrics panel, and it shares mutable state
 * (isPlaying, isAnimating, animationMode, themeIndex) across presses. loadLyrics reads and sorts
 * timed lines for LyricsAdapter, and the options menu changes the language and the adapter's text
 * size. onDestroy releases both players, stops the progress timer and unregisters the call
 * listener that onCreate registered.
 */
package com.zaltetro.hanumanchalisa;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.drawable.ParticleView;
import listeners.LanguageClickListener;
import app.player.CompletionListener;
import app.player.LyricLine;
import app.player.LyricsAdapter;
import app.player.MediaPreparedListener;
import app.player.PhoneCallCallback;
import app.player.PhoneCallListener;
import app.player.ProgressTask;
import app.player.ViewHider;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance of this activity and outlives each one; onCreate
     * resets it to 0 each time the screen opens.
     */
    public static int currentVerse;
    /**
     * Period in milliseconds passed to scheduleAtFixedRate for ProgressTask, so the task runs once
     * per second.
     */
    public final int updateInterval = 1000;
    /**
     * Index i holds the view with id box(i+1), filled in onCreate; animateButtons and resetButtons
     * loop over indexes 0 to 50 and return at the first entry that throws.
     */
    public final Button[] buttons = new Button[51];
    /**
     * One TranslateAnimation per button, rebuilt on every animateButtons call.
     */
    public final Animation[] buttonAnimations = new Animation[51];
    public LyricsAdapter lyricsAdapter;
    public FrameLayout adContainer;
    public B0.f_2 adView;
    public ImageView playButton;
    public ImageView animateButton;
    public ImageView leftImage;
    public ImageView rightImage;
    public ImageView themeButton;
    public ImageView deityImage;
    public ImageView soundButton;
    public Toolbar toolbar;
    /**
     * Toggles between 0 and 1 on the theme button and is passed to each new ParticleView.
     */
    public int themeIndex = 0;
    public MediaPlayer clickSound;
    public MediaPlayer chantSound;
    public ProgressTask progressTask;
    public Timer progressTimer;
    public SharedPreferences preferences;
    /**
     * Index into the per-item lyrics and label arrays in loadLyrics, and the preselected row of
     * the language dialog; it starts at 0.
     */
    public int languageIndex = 0;
    /**
     * Selects one of four rounded_button backgrounds (0 to 3); onClick advances it after each
     * animation start and wraps 4 back to 0.
     */
    public int animationMode = 0;
    /**
     * pathWidth and pathHeight size the arc in animateButtons, while offsetX and offsetY are
     * dimension resources subtracted from the deity image size to get them.
     */
    public int pathWidth;
    public float offsetX;
    public float offsetY;
    public int pathHeight;
    /**
     * Grows by 51 on each full animateButtons run, and its parity decides whether the arc size is
     * measured again.
     */
    public int animationStep;
    public boolean isPlaying = false;
    
    public ConstraintLayout lyricsLayout;
    public ConstraintLayout mainLayout;
    public RelativeLayout bubbleContainer;
    public Animation clickAnimation;
    public boolean isLoaded = false;
    public boolean isAnimating = false;
    /**
     * After onCreate this is the same list object as lyricLines when loadLyrics succeeds, and null
     * when it fails.
     */
    public List lyrics = null;
    public ListView lyricsList;
    
    /**
     * Which of items 0 to 9 is shown; it selects the image, the audio asset, the lyrics array and
     * whether playback loops.
     */
    public int itemPosition;
    public MediaPlayer audioPlayer;
    public ArrayList lyricLines = null;
    /**
     * Set by loadLyrics; the literal "No Lyrics" makes the lyrics button show a toast instead of
     * the panel.
     */
    public String lyricsTitle;
    public String assetPath;
    public ImageView lyricsButton;
    /**
     * Set only when a listener was actually registered, so onDestroy unregisters only what
     * onCreate registered.
     */
    public boolean telephonyRegistered = false;
    /**
     * Exactly one of these two fields is non-null: API 31 and above use the TelephonyCallback
     * passed to registerTelephonyCallback, older releases the PhoneStateListener passed to
     * listen().
     */
    public final PhoneCallCallback phoneStateListener = Build.VERSION.SDK_INT >= 31 ? new PhoneCallCallback(this) : null;
    public final PhoneCallListener legacyPhoneListener = Build.VERSION.SDK_INT < 31 ? new PhoneCallListener(this) : null;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Window window = this.getWindow();
        Drawable background = this.getResources().getDrawable(R.drawable.bg_image);
        // The flag is needed for the status and navigation bar colors set next to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(this.getResources().getColor(android.R.color.black));
        window.setBackgroundDrawable(background);
        this.playButton = this.findViewById(R.id.play);
        this.lyricsButton = this.findViewById(R.id.lyrics);
        this.animateButton = this.findViewById(R.id.animate);
        this.leftImage = this.findViewById(R.id.left);
        this.rightImage = this.findViewById(R.id.right);
        this.themeButton = this.findViewById(R.id.theme);
        this.soundButton = this.findViewById(R.id.sound);
        this.deityImage = this.findViewById(R.id.deityImage);
        this.toolbar = this.findViewById(R.id.toolbar);
        this.mainLayout = this.findViewById(R.id.mainLayout);
        this.lyricsLayout = this.findViewById(R.id.lyrics_layout);
        this.bubbleContainer = this.findViewById(R.id.bubble_container);
        this.lyricsList = this.findViewById(R.id.swipelistview);
        this.lyrics = new ArrayList();
        // Keeps the screen on while this window is visible, so a screen timeout does not interrupt
        // playback or reading.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The launching intent must carry extras, or getExtras() returns null and this throws; a
        // missing ITEM_POS key reads as 0, the Bundle.getInt default.
        this.itemPosition = this.getIntent().getExtras().getInt("ITEM_POS");
        // Values outside 0 to 9 leave the layout's own image unchanged.
        if (this.itemPosition == 0) {
            this.deityImage.setImageResource(R.drawable.hanuman);
        } else if (this.itemPosition == 1) {
            this.deityImage.setImageResource(R.drawable.shani_deva);
        } else if (this.itemPosition == 2) {
            this.deityImage.setImageResource(R.drawable.vishnu);
        } else if (this.itemPosition == 3) {
            this.deityImage.setImageResource(R.drawable.shiva);
        } else if (this.itemPosition == 4) {
            this.deityImage.setImageResource(R.drawable.lakshmi);
        } else if (this.itemPosition == 5) {
            this.deityImage.setImageResource(R.drawable.saraswati);
        } else if (this.itemPosition == 6) {
            this.deityImage.setImageResource(R.drawable.ganesha);
        } else if (this.itemPosition == 7) {
            this.deityImage.setImageResource(R.drawable.durga);
        } else if (this.itemPosition == 8) {
            this.deityImage.setImageResource(R.drawable.krishna);
        } else if (this.itemPosition == 9) {
            this.deityImage.setImageResource(R.drawable.rama);
        }
        
        // Created once and reused by every press of the sound button; released in onDestroy.
        this.chantSound = MediaPlayer.create(this, R.raw.sound);
        
        try {
            // Index i gets box(i+1): box1 at 0 through box51 at 50.
            this.buttons[0] = this.findViewById(R.id.box1);
            this.buttons[1] = this.findViewById(R.id.box2);
            this.buttons[2] = this.findViewById(R.id.box3);
            this.buttons[3] = this.findViewById(R.id.box4);
            this.buttons[4] = this.findViewById(R.id.box5);
            this.buttons[5] = this.findViewById(R.id.box6);
            this.buttons[6] = this.findViewById(R.id.box7);
            this.buttons[7] = this.findViewById(R.id.box8);
            this.buttons[8] = this.findViewById(R.id.box9);
            this.buttons[9] = this.findViewById(R.id.box10);
            this.buttons[10] = this.findViewById(R.id.box11);
            this.buttons[11] = this.findViewById(R.id.box12);
            this.buttons[12] = this.findViewById(R.id.box13);
            this.buttons[13] = this.findViewById(R.id.box14);
            this.buttons[14] = this.findViewById(R.id.box15);
            this.buttons[15] = this.findViewById(R.id.box16);
            this.buttons[16] = this.findViewById(R.id.box17);
            this.buttons[17] = this.findViewById(R.id.box18);
            this.buttons[18] = this.findViewById(R.id.box19);
            this.buttons[19] = this.findViewById(R.id.box20);
            this.buttons[20] = this.findViewById(R.id.box21);
            this.buttons[21] = this.findViewById(R.id.box22);
            this.buttons[22] = this.findViewById(R.id.box23);
            this.buttons[23] = this.findViewById(R.id.box24);
            this.buttons[24] = this.findViewById(R.id.box25);
            this.buttons[25] = this.findViewById(R.id.box26);
            this.buttons[26] = this.findViewById(R.id.box27);
            this.buttons[27] = this.findViewById(R.id.box28);
            this.buttons[28] = this.findViewById(R.id.box29);
            this.buttons[29] = this.findViewById(R.id.box30);
            this.buttons[30] = this.findViewById(R.id.box31);
            this.buttons[31] = this.findViewById(R.id.box32);
            this.buttons[32] = this.findViewById(R.id.box33);
            this.buttons[33] = this.findViewById(R.id.box34);
            this.buttons[34] = this.findViewById(R.id.box35);
            this.buttons[35] = this.findViewById(R.id.box36);
            this.buttons[36] = this.findViewById(R.id.box37);
            this.buttons[37] = this.findViewById(R.id.box38);
            this.buttons[38] = this.findViewById(R.id.box39);
            this.buttons[39] = this.findViewById(R.id.box40);
            this.buttons[40] = this.findViewById(R.id.box41);
            this.buttons[41] = this.findViewById(R.id.box42);
            this.buttons[42] = this.findViewById(R.id.box43);
            this.buttons[43] = this.findViewById(R.id.box44);
            this.buttons[44] = this.findViewById(R.id.box45);
            this.buttons[45] = this.findViewById(R.id.box46);
            this.buttons[46] = this.findViewById(R.id.box47);
            this.buttons[47] = this.findViewById(R.id.box48);
            this.buttons[48] = this.findViewById(R.id.box49);
            this.buttons[49] = this.findViewById(R.id.box50);
            this.buttons[50] = this.findViewById(R.id.box51);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read in pixels; animateButtons subtracts them from the deity image size to get the arc
        // bounds.
        this.offsetX = this.getResources().getDimension(R.dimen.offsetX);
        this.offsetY = this.getResources().getDimension(R.dimen.offsetY);
        AnimationUtils.loadAnimation(this, R.anim.resize);
        AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoomin);
        AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoomout);
        this.audioPlayer = new MediaPlayer();
        
        try {
            AssetManager assetManager = this.getAssets();
            String[] audioPaths = this.getResources().getStringArray(R.array.audio_files);
            // The asset path comes from the audio_files array at itemPosition; the descriptor's
            // offset and length select just that asset inside the package.
            AssetFileDescriptor descriptor = assetManager.openFd(audioPaths[this.itemPosition]);
            audioPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(), descriptor.getLength());
            // MediaPlayer lets the caller close the descriptor once setDataSource has returned.
            descriptor.close();
            // prepare() is synchronous, so the player is ready for start() as soon as this
            // returns; any failure in this block is printed and onCreate continues.
            audioPlayer.prepare();
            audioPlayer.setOnPreparedListener(new MediaPreparedListener());
            audioPlayer.setOnCompletionListener(new CompletionListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        currentVerse = 0;
        // Lyrics load for languageIndex 0 on every create, and the adapter gets the returned list,
        // which is null when loading failed.
        this.lyrics = this.loadLyrics(this.languageIndex);
        this.lyricsAdapter = new LyricsAdapter(this, (ArrayList) this.lyrics);
        this.playButton.setOnClickListener(this);
        this.lyricsButton.setOnClickListener(this);
        this.leftImage.setOnClickListener(this);
        this.rightImage.setOnClickListener(this);
        this.soundButton.setOnClickListener(this);
        this.themeButton.setOnClickListener(this);
        this.animateButton.setOnClickListener(this);
        
        // On API 31 and above the callback is registered only with READ_PHONE_STATE granted; below
        // 31 listen() is called without a check. Either way the flag records success for
        // onDestroy.
        if (!telephonyRegistered) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= 31) {
                int permResult = checkPermission(Manifest.permission.READ_PHONE_STATE, android.os.Process.myPid(), android.os.Process.myUid());
                if (permResult == PackageManager.PERMISSION_GRANTED) {
                    telephonyManager.registerTelephonyCallback(getMainExecutor(), phoneStateListener);
                    telephonyRegistered = true;
                }
            } else {
                telephonyManager.listen(legacyPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                telephonyRegistered = true;
            }
        }
        
        // Adds the particle layer for themeIndex 0; each press of the theme button adds another
        // one.
        ParticleView particleView = new ParticleView(this, themeIndex);
        bubbleContainer.addView(particleView);
        
        // Ads
        adContainer = findViewById(R.id.adContainer);
        ConnectivityManager cm = (ConnectivityManager) this.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        
        // Without an active network the ad container is hidden, but the ad view is still created,
        // added and asked to load below.
        if (activeNetwork == null)
            adContainer.setVisibility(View.GONE);
        
        adView = new B0.f_2(this);
        adView.setAdUnitId(this.getString(R.string.banner_home_footer));
        adContainer.addView(adView);
        
        A.f_2 requestBuilder = new A.f_2(1);
        B0.d_2 adRequest = new B0.d_2(requestBuilder);
        
        // Determine the screen width in dp to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float widthPixels = metrics.widthPixels;
        float density = metrics.density;
        // Converts pixels to dp and truncates: a screen 1080 px wide at density 2.75 gives 392.7,
        // so adWidth is 392.
        int adWidth = (int) (widthPixels / density);
        
        // Get the adaptive ad size for that width.
        B0.e_2 adaptiveAdSize =
                B0.e_2.a(this, adWidth);
        
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adaptiveAdSize);
        
        // Start loading the ad.
        adView.a(adRequest);
        
        adView.setAdListener(new ViewHider(this));
    }
    
    
    /**
     * Picks the asset path and title for itemPosition and languageIndex, reads the asset line by
     * line and returns lyricLines sorted, or null on any read or parse failure. Items 7 to 9 and
     * any other position use the saraswati asset but get the title "No Lyrics", which makes
     * onClick show a toast. A languageIndex beyond a string array throws
     * ArrayIndexOutOfBoundsException, which neither catch handles.
     */
    public final List loadLyrics(int languageIndex) {
        List result = null;
        BufferedReader br = null;
        InputStreamReader isr = null;
        // The labeled block separates the outcomes: break parsed is reached only after a full read
        // and jumps to result = lyricLines, while every failure path ends at return result with
        // result still null.
        parsed:
        {
            try {
                if (this.itemPosition == 0) {
                    this.assetPath = this.getResources().getStringArray(R.array.hanuman_chalisa_lyrics)[languageIndex];
                    this.lyricsTitle = this.getResources().getStringArray(R.array.labelHanumanChalisa)[languageIndex];
                } else if (this.itemPosition == 1) {
                    this.assetPath = this.getResources().getStringArray(R.array.shanidev_chalisa_lyrics)[languageIndex];
                    this.lyricsTitle = this.getResources().getStringArray(R.array.labelShaniDev)[languageIndex];
                } else if (this.itemPosition == 2) {
                    this.assetPath = this.getResources().getStringArray(R.array.lord_vishnu_lyrics)[languageIndex];
                    this.lyricsTitle = this.getResources().getStringArray(R.array.labelVishnu)[languageIndex];
                } else if (this.itemPosition == 3) {
                    this.assetPath = this.getResources().getStringArray(R.array.shiva_chalisa_lyrics)[languageIndex];
                    this.lyricsTitle = this.getResources().getStringArray(R.array.labelShiva)[languageIndex];
                } else if (this.itemPosition == 4) {
                    this.assetPath = this.getResources().getStringArray(R.array.lakshmi_chalisa_lyrics)[languageIndex];
                    this.lyricsTitle = this.getResources().getStringArray(R.array.labelLakshmi)[languageIndex];
                } else if (this.itemPosition == 5) {
                    this.assetPath = this.getResources().getStringArray(R.array.saraswati_chalisa_lyrics)[languageIndex];
                    this.lyricsTitle = this.getResources().getStringArray(R.array.labelSaraswati)[languageIndex];
                } else if (this.itemPosition == 6) {
                    this.assetPath = this.getResources().getStringArray(R.array.ganesha_chalisa_lyrics)[languageIndex];
                    this.lyricsTitle = this.getResources().getStringArray(R.array.labelGanesha)[languageIndex];
                } else if (this.itemPosition == 7) {
                    this.assetPath = this.getResources().getStringArray(R.array.saraswati_chalisa_lyrics)[languageIndex];
                    this.lyricsTitle = "No Lyrics";
                } else if (this.itemPosition == 8) {
                    this.assetPath = this.getResources().getStringArray(R.array.saraswati_chalisa_lyrics)[languageIndex];
                    this.lyricsTitle = "No Lyrics";
                } else if (this.itemPosition == 9) {
                    this.assetPath = this.getResources().getStringArray(R.array.saraswati_chalisa_lyrics)[languageIndex];
                    this.lyricsTitle = "No Lyrics";
                } else {
                    this.assetPath = this.getResources().getStringArray(R.array.saraswati_chalisa_lyrics)[languageIndex];
                    this.lyricsTitle = "No Lyrics";
                }
                
                // A missing asset path makes open() throw IOException, which the outer handler
                // catches, returning null before any reader exists.
                isr = new InputStreamReader(this.getResources().getAssets().open(this.assetPath));
                br = new BufferedReader(isr);
                // A fresh list on each call, so loading again replaces the lines instead of
                // appending; after a parse failure it keeps the lines read so far while the method
                // returns null.
                this.lyricLines = new ArrayList();
                
                try {
                    while (true) {
                        String line = br.readLine();
                        // Empty lines are skipped and only end of stream (null) stops the loop, so
                        // blank lines in the file do not end the read.
                        if (line == null || line.length() <= 0) {
                            if (line == null) {
                                break;
                            }
                            continue;
                        }
                        
                        // One source line may yield several LyricLine entries and all are
                        // appended; a null or empty result adds nothing.
                        ArrayList lyricArrayList = LyricLine.parseLrc(line);
                        if (lyricArrayList != null && lyricArrayList.size() > 0) {
                            Iterator iterator = lyricArrayList.iterator();
                            
                            while (iterator.hasNext()) {
                                LyricLine lyricline = (LyricLine) iterator.next();
                                this.lyricLines.add(lyricline);
                            }
                        }
                    }
                    if (this.lyricLines.size() > 0) {
                        // Sorts by LyricLine's own ordering, so the final order does not depend on
                        // the order of lines in the file.
                        Collections.sort(this.lyricLines);
                    }
                    break parsed;
                } catch (Exception parseError) {
                    Log.e("MainActivity", "parse exceptioned:" + parseError.getMessage());
                } finally {
                    // Runs after both the successful break and a parse failure, closing the reader
                    // chain.
                    try {
                        br.close();
                        isr.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                    
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
                return result;
            }
            
            return result;
        }
        
        result = this.lyricLines;
        
        return result;
    }
    
    /**
     * Gives all 51 buttons the background for animationMode, then moves a subset along a parabolic
     * arc over the deity image with 3.5 s translate animations that hold their end position. If
     * any button throws in the first loop, the method returns with nothing animated and
     * animationStep unchanged.
     */
    public final void animateButtons() {
        int startStep;
        startStep = animationStep;
        
        for (int i = 0; i <= 50; i++) {
            try {
                if (this.animationMode == 0) {
                    this.buttons[i].setBackgroundResource(R.drawable.rounded_button_01);
                } else if (this.animationMode == 1) {
                    this.buttons[i].setBackgroundResource(R.drawable.rounded_button_02);
                } else if (this.animationMode == 2) {
                    this.buttons[i].setBackgroundResource(R.drawable.rounded_button_03);
                } else if (this.animationMode == 3) {
                    this.buttons[i].setBackgroundResource(R.drawable.rounded_button_04);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        
        // animationStep rises by 51 per run, so its parity alternates: the first run at 0 measures
        // the image, the next at 51 reuses those sizes, and the one at 102 measures again.
        if (startStep % 2 == 0) {
            this.pathWidth = (int) (this.deityImage.getWidth() - this.offsetX);
            // The extra 50 px shortens the largest vertical offset the arc reaches.
            this.pathHeight = (int) (this.deityImage.getHeight() - this.offsetY - 50.0F);
        }
        for (int i = 0; i <= 50; i++) {
            int animationX;
            int animationY;
            this.animationStep++;
            // Indexes 0 to 15 and 35 to 50, plus every even index from 16 to 34, are animated, 42
            // in all; odd indexes 17 to 33 keep their prior state. An index that matches both
            // tests gets the same animation built and started a second time.
            if (i < 16 || i > 34) {
                animationX = this.pathWidth * i / 50;
                // x is i/50 of pathWidth and y is the parabola 4·h·x(w−x)/w² in integer
                // arithmetic: with pathWidth 500 and pathHeight 300, i = 0 gives x 0 and y 0, i =
                // 25 gives x 250 and y 300, and i = 50 gives x 500 and y 0.
                animationY = (animationX - this.pathWidth / 2) * ((animationX - this.pathWidth / 2) * -this.pathHeight) * 4 / (this.pathWidth * this.pathWidth) + this.pathHeight;
                // The X delta is animationX at both ends, so each button jumps to its column and
                // only slides vertically, from 0 to animationY.
                this.buttonAnimations[i] = new TranslateAnimation(Animation.ABSOLUTE, animationX, Animation.ABSOLUTE, animationX, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, animationY);
                
                this.buttonAnimations[i].setDuration(3500L);
                this.buttons[i].startAnimation(this.buttonAnimations[i]);
                // With fill-after, the button stays at its arc position until resetButtons clears
                // the animation.
                this.buttonAnimations[i].setFillAfter(true);
                this.buttons[i].setVisibility(View.VISIBLE);
            }
            if (i % 2 == 0) {
                animationX = this.pathWidth * i / 50;
                animationY = (animationX - this.pathWidth / 2) * ((animationX - this.pathWidth / 2) * -this.pathHeight) * 4 / (this.pathWidth * this.pathWidth) + this.pathHeight;
                this.buttonAnimations[i] = new TranslateAnimation(Animation.ABSOLUTE, animationX, Animation.ABSOLUTE, animationX, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, animationY);
                
                this.buttonAnimations[i].setDuration(3500L);
                this.buttons[i].startAnimation(this.buttonAnimations[i]);
                this.buttonAnimations[i].setFillAfter(true);
                this.buttons[i].setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * Clears every button's animation and hides it, then shows on animateButton the background for
     * the current animationMode, which onClick has already advanced past the mode just used, so it
     * shows the next style. A button that throws stops the loop and skips the icon update.
     */
    public final void resetButtons() {
        for (int i = 0; i <= 50; i++) {
            try {
                this.buttons[i].clearAnimation();
                this.buttons[i].setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (this.animationMode == 0) {
            this.animateButton.setImageResource(R.drawable.rounded_button_01);
        } else if (this.animationMode == 1) {
            this.animateButton.setImageResource(R.drawable.rounded_button_02);
        } else if (this.animationMode == 2) {
            this.animateButton.setImageResource(R.drawable.rounded_button_03);
        } else if (this.animationMode == 3) {
            this.animateButton.setImageResource(R.drawable.rounded_button_04);
        }
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left:
            case R.id.right:
                ImageView view = (ImageView) v;
                // A new player for each press that releases itself on completion, so rapid presses
                // each start their own sound.
                this.clickSound = MediaPlayer.create(this, R.raw.click);
                this.clickSound.setOnCompletionListener(MediaPlayer::release);
                this.clickAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.bounce);
                this.clickSound.start();
                view.startAnimation(this.clickAnimation);
                break;
            case R.id.sound:
                this.chantSound.start();
                break;
            case R.id.theme:
                // themeIndex cycles 0, 1, 0, and each press adds another ParticleView on top of
                // those already in bubbleContainer.
                ++this.themeIndex;
                if (themeIndex > 1) {
                    themeIndex = 0;
                }
                ParticleView particleView = new ParticleView(this, this.themeIndex);
                this.bubbleContainer.addView(particleView);
                break;
            
            case R.id.animate:
                try {
                    // The button alternates: one press animates and advances animationMode (3
                    // wraps to 0), and the next press hides the buttons.
                    if (!isAnimating) {
                        isAnimating = true;
                        this.animateButtons();
                        ++this.animationMode;
                        if (this.animationMode == 4) {
                            this.animationMode = 0;
                        }
                    } else {
                        isAnimating = false;
                        this.resetButtons();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.play:
                if (!this.isPlaying) {
                    // The timer is created only on the first play and is not cancelled on pause,
                    // so ProgressTask keeps running every updateInterval ms until onDestroy.
                    if (this.progressTimer == null) {
                        this.progressTimer = new Timer();
                        this.progressTask = new ProgressTask(this);
                        this.progressTimer.scheduleAtFixedRate(this.progressTask, 0L, this.updateInterval);
                    }
                    this.audioPlayer.start();
                    // Only items 5 to 9 loop; items 0 to 4 run to their end and reach the
                    // CompletionListener.
                    if (this.itemPosition == 5 || this.itemPosition == 6 ||
                            this.itemPosition == 7 || this.itemPosition == 8 ||
                            this.itemPosition == 9) {
                        this.audioPlayer.setLooping(true);
                    }
                    this.playButton.setImageResource(R.drawable.pause);
                    this.isPlaying = true;
                } else {
                    this.audioPlayer.pause();
                    this.isPlaying = false;
                    this.playButton.setImageResource(R.drawable.play);
                }
                break;
            
            case R.id.lyrics:
                // The "No Lyrics" title from loadLyrics gives a toast; otherwise the toolbar
                // becomes the action bar, the lyrics panel replaces the main layout, and the
                // adapter is attached on every press.
                if (!this.lyricsTitle.equals("No Lyrics")) {
                    this.setSupportActionBar(toolbar);
                    this.lyricsLayout.setVisibility(View.VISIBLE);
                    this.mainLayout.setVisibility(View.GONE);
                    this.getSupportActionBar().setTitle(lyricsTitle);
                    lyricsList.setAdapter(lyricsAdapter);
                } else {
                    Toast.makeText(this, "Lyrics not available", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }
    
    @Override
    public final void onDestroy() {
        Log.d("MainActivity", " Inside onDestroy");
        super.onDestroy();
        if (this.audioPlayer != null) {
            this.audioPlayer.stop();
            this.audioPlayer.release();
        }
        if (this.chantSound != null) {
            this.chantSound.release();
        }
        try {
            // Each of the task and the timer is cancelled and nulled, which stops the per-second
            // updates; exceptions are swallowed so teardown continues.
            if (this.progressTask != null) {
                this.progressTask.cancel();
                this.progressTask = null;
            }
        } catch (Exception ignored) {
            ;
        }
        try {
            if (this.progressTimer != null) {
                this.progressTimer.cancel();
                this.progressTimer = null;
            }
        } catch (Exception ignored) {
            ;
        }
        if (telephonyRegistered) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // Uses the same SDK test as registration, so the listener field that is non-null on
            // this release is the one removed.
            if (Build.VERSION.SDK_INT >= 31) {
                telephonyManager.unregisterTelephonyCallback(phoneStateListener);
            } else {
                telephonyManager.listen(legacyPhoneListener, PhoneStateListener.LISTEN_NONE);
            }
        }
    }
    
    @Override
    public final void onBackPressed() {
        if (this.lyricsLayout.getVisibility() == View.VISIBLE) {
            this.lyricsLayout.setVisibility(View.GONE);
            this.mainLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
    
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.languageOption:
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
                builder.setTitle("Select Language");
                String[] languages = this.getResources().getStringArray(R.array.languages);
                int checkedItem = languageIndex;
                LanguageClickListener languageClickListener = new LanguageClickListener(this, 3);
                // single-choice list of languages
                builder.setSingleChoiceItems(languages, checkedItem, languageClickListener);
                builder.create().show();
                return true;
            case R.id.increaseFont:
                Log.d("KKK", "PPP");
                float newSize = this.lyricsAdapter.textSize + 1.0F;
                this.lyricsAdapter.textSize = newSize;
                Log.d("KKK", "" + this.lyricsAdapter.textSize);
                this.lyricsAdapter.notifyDataSetChanged();
                return true;
            case R.id.decreaseFont:
                // Decreasing stops once textSize is 10 or less: from 12, two presses reach 10 and
                // later presses do nothing. Increasing has no upper bound.
                if (this.lyricsAdapter.textSize > 10.0F) {
                    this.lyricsAdapter.textSize -= 1.0F;
                    this.lyricsAdapter.notifyDataSetChanged();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
