/*
 * Plays one of three bundled tracks through a single MediaPlayer, which the playlist replaces on
 * each selection. The screen offers play and pause, four-second skips, a draggable seek bar, and
 * elapsed and total time labels kept current by a runnable on the shared handler. canResume
 * decides whether Play continues a paused track or must stop and prepare it again; the completion
 * listener and the call-state listener both change it. Button taps share the reader screen's
 * static ad counter, while back presses try an interstitial without counting. onDestroy clears the
 * handler before releasing the player, then unhooks the call listener.
 */
package com.peldevia.kitabmaulidlengkap;

import a.b.c.j;
import a.b.c.x;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.support.util.helpers.AdHelper;
import maulid.app.common.AdCounter;
import maulid.app.common.MainBannerListener;
import maulid.app.common.TitleListAdapter;
import b.d.b.b.a.d;
import b.d.b.b.a.e;
import b.d.b.b.a.f;
import b.d.b.b.a.i;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class MP3 extends j implements View.OnClickListener, MaxAdListener, MaxAdViewAdListener {


    public ImageButton playButton = null;
    public ImageButton prevButton = null;
    public ImageButton nextButton = null;
    /**
     * Replaced on each playlist selection, and released and set to null in onDestroy. Listeners
     * and runnables read this field when they run, so they act on whichever player is current.
     */
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public TextView currentDurationLabel, totalDurationLabel;
    public PhoneStateListener phoneStateListener;
    public TelephonyManager telephonyManager;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Counts consecutive MAX load failures. It sets the retry delay and is cleared on a successful
     * load.
     */
    public int failedLoadCount;
    public f adView;
    public LinearLayout adContainer;
    public LinearLayout adContainer2;
    public i interstitialAd;
    public d adRequest;


    public ListView playlistView;
    public String currentSongTitle; // Variable to store the currently playing song title


    /**
     * Used only for the initial title. The first player's track resource is chosen separately in
     * onCreate, so the two have to be changed together.
     */
    public static final int defaultSongIndex = 0; // Jika menggunakan 3lagu maka diawali dari index 0
    public TextView selectedFileLabel;
    public final Handler handler = new Handler();
    /**
     * True lets Play resume the paused player with start(). False, set after completion or on a
     * ringing call, sends Play to the stop, prepare and start path.
     */
    public boolean canResume = true;
    /**
     * True only while the user drags the thumb, so progress changes made by the updater don't seek
     * the player.
     */
    public boolean isSeeking = false;
    /**
     * Used only for formatTime here. The static clickCount on the same class is shared with the
     * reader screen.
     */
    public AdCounter timeFormatter;

    /**
     * The order matches the playlist positions handled by the switch in onItemClick.
     */
    public String[] songTitles = {
            "Arifin ilham - Yaa Nabi Salam Alaika",
            "Haddad Alwi & Sulis - Ya Nabi Salam 'Alaika",
            "Opick - Ya Nabi Salam"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main3);

        //set toolbar
        x actionBar = (x) r();
        actionBar.f(1, 1);
        actionBar.c(true);
        actionBar.g.p(R.drawable.ic_launcher);
        actionBar.g.setTitle(" MP3");

        adContainer = findViewById(R.id.adView);
        adContainer2 = findViewById(R.id.adView2);
        //Admob
        adView = new f(this);
        // Banner ad size
        e adSize = e.g;
        // Set ad size
        adView.setAdSize(adSize);
        // Set ad unit id
        adView.setAdUnitId
                ("YOUR_BANNER_AD_UNIT_ID");
        // Initialize ad
        AdHelper.configure(adView);
        // The banner is built in code and added to adContainer at full width and content height.
        adView.setAdListener(new MainBannerListener(this));
        // Layout params for the ad view
        LinearLayout.LayoutParams layoutParams
                = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Add ad view to linear layout
        adContainer.addView(adView, layoutParams);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized
            }
        });

        maxInterstitialAd = new MaxInterstitialAd( "YOUR_MAX_AD_UNIT_ID", this );
        maxInterstitialAd.setListener( this );

        // Load the first ad
        maxInterstitialAd.loadAd();

        // A second interstitial object is requested once with adRequest. Its b() callback requests
        // it again with the same request.
        interstitialAd = new i(MP3.this);
        interstitialAd.d("YOUR_INTERSTITIAL_AD_UNIT_ID");
        adRequest = new d.a_2().a();
        interstitialAd.b(adRequest);
        interstitialAd.c(new b.d.b.b.a.b_2() {
            @Override
            public void b() {
                interstitialAd.b(adRequest);
            }
        });

        // The listener below refers to playButton and mediaPlayer, which are assigned further
        // down. It is registered only after both exist.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                // Ringing pauses and idle plays again. Off-hook changes nothing here.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        // With canResume false, a Play tap while the phone rings takes the
                        // stop-and-prepare path instead of resuming.
                        canResume = false;
                        playButton.setImageResource(R.drawable.img_btn_play);
                        handler.removeCallbacks(progressUpdater);
                        mediaPlayer.pause();
                    } else {
                        canResume = true;
                        playButton.setImageResource(R.drawable.img_btn_pause);
                        updateProgress();
                        mediaPlayer.start();
                        return;
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {

                    // Registration reports the current call state once, so on an idle phone this
                    // branch runs as soon as the listener is registered and starts the first
                    // track. It also starts playback after any call ends, even a call that began
                    // while the track was paused.
                    canResume = true;
                    playButton.setImageResource(R.drawable.img_btn_pause);
                    updateProgress();
                    mediaPlayer.start();
                    return;
                }
            }
        };
        timeFormatter = new AdCounter();
        selectedFileLabel = (TextView) findViewById(R.id.selectedfile);
        currentSongTitle = songTitles[defaultSongIndex]; // Initialize with the default song title
        selectedFileLabel.setText(songTitles[defaultSongIndex]);
        selectedFileLabel.setSelected(true);
        seekBar = findViewById(R.id.seekbar);
        seekBar.setProgress(0);
        seekBar.setClickable(false);
        currentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        totalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        playButton = findViewById(R.id.play);
        prevButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);
        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);


        // The pause icon is set in advance because playback, when telephony exists, is started by
        // the idle call-state callback at registration below, not here.
        playButton.setImageResource(R.drawable.img_btn_pause);
        // MediaPlayer.create returns an already prepared player, so start() works on it without
        // prepare(). It returns null if creation fails.
        mediaPlayer = MediaPlayer.create(MP3.this, R.raw.arifin);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnErrorListener(errorListener);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        // Without a telephony service no listener is registered, and calls never pause playback.
        if (telephonyManager != null)
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Rows come from songTitles, so a row's position is the case number below.
        TitleListAdapter adapter = new TitleListAdapter(this, songTitles);
        playlistView = findViewById(R.id.list2);
        playlistView.setAdapter(adapter);

        playlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each case releases the current player before creating the next, so only one
                // player holds resources. The new track is not started; the play icon waits for a
                // tap. A queued progressUpdater reads the field on its next run and so sees the
                // new player.
                switch (position) {
                    case 0:
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(MP3.this, R.raw.arifin);
                        mediaPlayer.setOnCompletionListener(completionListener);
                        mediaPlayer.setOnErrorListener(errorListener);
                        playButton.setImageResource(R.drawable.img_btn_play);
                        selectedFileLabel.setText("Arifin ilham - Yaa Nabi Salam Alaika");
                        currentSongTitle = "Arifin ilham - Yaa Nabi Salam Alaika";
                        break;
                    case 1:
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(MP3.this, R.raw.haddad);
                        mediaPlayer.setOnCompletionListener(completionListener);
                        mediaPlayer.setOnErrorListener(errorListener);
                        playButton.setImageResource(R.drawable.img_btn_play);
                        selectedFileLabel.setText("Haddad Alwi & Sulis - Ya Nabi Salam 'Alaika");
                        currentSongTitle = "Haddad Alwi & Sulis - Ya Nabi Salam 'Alaika";
                        break;
                    case 2:
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(MP3.this, R.raw.opick);
                        mediaPlayer.setOnCompletionListener(completionListener);
                        mediaPlayer.setOnErrorListener(errorListener);
                        playButton.setImageResource(R.drawable.img_btn_play);
                        selectedFileLabel.setText("Opick - Ya Nabi Salam");
                        currentSongTitle = "Opick - Ya Nabi Salam";
                        break;
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending updates and ad reloads are removed first so progressUpdater never runs against
        // the player released below.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        // Calls no longer reach the listener, which would otherwise use the released player.
        if (telephonyManager != null)
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // The MAX interstitial and banner are destroyed after the handler was cleared, so no
        // queued loadAd reaches the destroyed interstitial.
        maxInterstitialAd.destroy();
        adView.destroy();
    }

    @Override
    public void onBackPressed() {
        // finish() comes first, so back always closes the screen. Unlike the buttons, back doesn't
        // touch the shared counter; it tries the first interstitial, then MAX, on every press.
        finish();
        if(interstitialAd.a()) {
            interstitialAd.b(adRequest);
            interstitialAd.f();
        }
        else {
            interstitialAd.b(adRequest);

            if (maxInterstitialAd.isReady()) {
                maxInterstitialAd.showAd();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_info:
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
                startActivity(privacyIntent);
                return true;
            case R.id.menu_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                Intent.createChooser(sendIntent, "Share via");
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                break;
            case R.id.menu_rate:
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" +getPackageName()));
                startActivity(rateIntent);
                return true;
            case R.id.menu_more:
                Intent moreIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id="+ getString(R.string.dev)));
                startActivity(moreIntent);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Each of the three buttons counts toward the shared threshold before its own action runs.
     */
    @Override
    public void onClick(View v) {
        AdCounter.clickCount++;
        if (AdCounter.clickCount >= 5) {

            if(interstitialAd.a()) {
                interstitialAd.b(adRequest);
                AdCounter.clickCount = 0;
                interstitialAd.f();
            }
            else {
                interstitialAd.b(adRequest);

                // Without a ready MAX ad the counter stays at five or more, so the next tap on any
                // counting button tries again.
                if (AdCounter.clickCount >= 5 && maxInterstitialAd.isReady()) {
                    AdCounter.clickCount = 0;
                    maxInterstitialAd.showAd();
                }
            }
        }

        switch (v.getId()) {
            case R.id.next:
                // Worked skip: at 58000 ms, adding 4000 gives 62000. On a 60000 ms track the clamp
                // turns that into 60000, the end.
                int currentPosition = mediaPlayer.getCurrentPosition();
                int seeked = currentPosition + 4000;

                if (seeked > mediaPlayer.getDuration()) {
                    seeked = mediaPlayer.getDuration();
                }
                // Pause, seek and start keep playback running after the jump, and updateProgress
                // restarts the progress chain from the new position.
                mediaPlayer.pause();
                mediaPlayer.seekTo(seeked);
                mediaPlayer.start();
                playButton.setImageResource(R.drawable.img_btn_pause);
                updateProgress();

                break;
            case R.id.play:
                // Three cases are handled. A playing track pauses and its updates stop. A paused
                // track with canResume true continues. Otherwise the track completed or a call
                // paused it, so it is stopped, prepared again and started.
                if (mediaPlayer.isPlaying()) {
                    handler.removeCallbacks(progressUpdater);
                    mediaPlayer.pause();
                    playButton.setImageResource(R.drawable.img_btn_play);
                } else if (canResume) {
                    mediaPlayer.start();
                    playButton.setImageResource(R.drawable.img_btn_pause);
                    updateProgress();
                } else {
                    seekBar.setProgress(0);
                    mediaPlayer.stop();
                    // prepare() is needed after stop() before start() may be called. Errors are
                    // only printed, and the lines after the catch blocks still set the bar
                    // maximum, the pause icon and canResume.
                    try {
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        playButton.setImageResource(R.drawable.img_btn_pause);
                        updateProgress();
                        canResume = true;
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    seekBar.setMax(mediaPlayer.getDuration());
                    playButton.setImageResource(R.drawable.img_btn_pause);
                    updateProgress();
                    canResume = true;

                }
                break;
            case R.id.prev:
                int currentPosition2 = mediaPlayer.getCurrentPosition();
                // Worked skip: at 3000 ms, subtracting 4000 gives -1000, which the clamp raises to
                // 0, the start.
                int seeked2 = currentPosition2 - 4000;

                if (seeked2 < 0) {
                    seeked2 = 0;
                }
                mediaPlayer.pause();
                mediaPlayer.seekTo(seeked2);
                mediaPlayer.start();
                playButton.setImageResource(R.drawable.img_btn_pause);
                updateProgress();
                break;
        }
    }
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {

            // Rewinding and stopping keep the track at its start, and prepare() readies it again.
            // canResume set to false below sends the next Play tap to the restart branch.
            mediaPlayer.seekTo(0);
            mediaPlayer.stop();
            playButton.setImageResource(R.drawable.img_btn_play);

            // Jika di klik button play maka mediaplayer akan mengulang dr awal lagi
            handler.removeCallbacks(progressUpdater);
            seekBar.setProgress(0);
            seekBar.setMax(mediaPlayer.getDuration());

            canResume = false;
        }
    };
    /**
     * Returning false tells MediaPlayer the error wasn't handled, which makes it call the
     * completion listener too. The track is then reset and canResume cleared.
     */
    public MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {

            playButton.setImageResource(R.drawable.img_btn_play);
            return false;
        }
    };
    /**
     * updateProgress sets progress in milliseconds with the duration as maximum, so a dragged
     * value passes straight to seekTo.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeeking = false;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeeking = true;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

            // Programmatic setProgress calls also land here. The flag limits seeking to user
            // drags.
            if (isSeeking) {
                mediaPlayer.seekTo(progress);
                seekBar.setMax(mediaPlayer.getDuration());
            }
        }
    };
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Position and duration come in milliseconds from the current player and fill both
            // time labels.
            long duration = mediaPlayer.getDuration();
            long songPosition = mediaPlayer.getCurrentPosition();

            totalDurationLabel.setText(""
                    + timeFormatter.formatTime(duration));
            currentDurationLabel.setText(""
                    + timeFormatter.formatTime(songPosition));

            // Played part as a percentage, computed on whole seconds
            long currentSeconds = songPosition / 1000;
            long totalSeconds = duration / 1000;
            // Worked value: at 90500 ms of 180000 ms, 90 / 180 * 100 gives 50. A track under one
            // second makes 0 / 0 in double arithmetic, which is NaN, and NaN's intValue is 0.
            int playedPercent = Double.valueOf((double) currentSeconds / totalSeconds * 100).intValue();
            seekBar.setProgress(playedPercent);

            // updateProgress, called right after this post, removes pending progressUpdater posts,
            // including the 100 ms one just made. It then sets the bar to the position in
            // milliseconds and reposts at 500 ms, so each run ends in that bar state and the next
            // run comes half a second later.
            handler.postDelayed(this, 100);
            updateProgress();
        }
    };
    /**
     * Removing pending posts first keeps a single update chain, however often this is called from
     * the play, skip and call handlers.
     */
    public final void updateProgress() {
        handler.removeCallbacks(progressUpdater);
        seekBar.setProgress(mediaPlayer.getCurrentPosition());
        seekBar.setMax(mediaPlayer.getDuration());
        handler.postDelayed(progressUpdater, 500);

    }
    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Reset retry attempt
        failedLoadCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially growing delays, capped at 64 seconds

        failedLoadCount++;

        // Worked values: the second failure waits 2^2 = 4 s, 4000 ms. The seventh uses min(6, 7) =
        // 6 and waits 64000 ms, the cap.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, failedLoadCount ) ) );

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                maxInterstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Interstitial ad failed to display. Load the next ad
        maxInterstitialAd.loadAd();
    }

    /**
     * No MAX ad view exists on this screen, so the ad-view callbacks stay empty.
     */
    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}
}
