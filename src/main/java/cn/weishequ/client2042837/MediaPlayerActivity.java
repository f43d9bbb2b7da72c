/*
 * Plays a clip from the passed action item's pageUrl. onCreate binds the controls from the layout,
 * attaches the click, seek and close listeners, and starts an asynchronous prepare whose
 * completion goes to MediaPreparedListener. The surface callback attaches the video output once
 * the surface exists. A single-thread scheduler and a main-thread handler are exposed, with the
 * player and views, through static getters, and onDestroy tears all of them down.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ActionItem;
import unnamed.MediaCloseListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekBarListener;
import unnamed.PlayPauseClickListener;

/** Plays the clip at the "ActionItem" extra's pageUrl, with play/pause, a seek bar and a "mm:ss / mm:ss" label. */
public class MediaPlayerActivity extends Activity implements SurfaceHolder.Callback {
    private View loadingView;
    private View controlBar;
    private TextView titleView;
    private ScheduledExecutorService scheduler;
    private MediaPlayer player;
    private ImageView playPauseButton;
    private Handler handler;
    private TextView timeLabel;
    private SeekBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_player);
        loadingView = findViewById(R.id.media_loading);
        controlBar = findViewById(R.id.media_controls);
        titleView = (TextView) findViewById(R.id.media_title);
        playPauseButton = (ImageView) findViewById(R.id.media_play);
        timeLabel = (TextView) findViewById(R.id.media_time);
        progressBar = (SeekBar) findViewById(R.id.media_seek);
        // Created on the UI thread, so anything posted to it runs there.
        handler = new Handler();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
        progressBar.setOnSeekBarChangeListener(new MediaSeekBarListener(this));
        findViewById(R.id.media_close).setOnClickListener(new MediaCloseListener(this));
        ((SurfaceView) findViewById(R.id.media_surface)).getHolder().addCallback(this);
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPreparedListener(this));
        try {
            player.setDataSource(((ActionItem) getIntent().getSerializableExtra("ActionItem")).pageUrl);
            // Returns at once; the prepared listener is called when the source is ready.
            player.prepareAsync();
        } catch (IOException e) {
            // A source that fails to open shows the error text with the exception message and
            // closes the screen.
            Toast.makeText(this, getString(R.string.page_load_error) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops scheduled work and clears queued messages first, so that nothing from them runs
        // against the player after it is released.
        scheduler.shutdownNow();
        handler.removeCallbacksAndMessages(null);
        player.release();
        super.onDestroy();
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // Output can only be attached once the surface exists, which may happen before or after
        // prepare finishes.
        player.setDisplay(holder);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public static String formatTime(int ms) {
        // Minutes are not capped at 59, e.g. 125000 ms gives 2 and 125 % 60 = 5, so "02:05", and
        // 3600000 ms gives "60:00".
        return String.format("%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    public static View getLoadingView(MediaPlayerActivity a) { return a.loadingView; }
    public static View getControlBar(MediaPlayerActivity a) { return a.controlBar; }
    public static TextView getTitleView(MediaPlayerActivity a) { return a.titleView; }
    public static ScheduledExecutorService getScheduler(MediaPlayerActivity a) { return a.scheduler; }
    public static MediaPlayer getPlayer(MediaPlayerActivity a) { return a.player; }
    public static ImageView getPlayPauseButton(MediaPlayerActivity a) { return a.playPauseButton; }
    public static Handler getHandler(MediaPlayerActivity a) { return a.handler; }
    public static TextView getTimeLabel(MediaPlayerActivity a) { return a.timeLabel; }
    public static SeekBar getProgressBar(MediaPlayerActivity a) { return a.progressBar; }
}
