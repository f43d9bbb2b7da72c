package cn.weishequ.client2042837;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.ScheduledExecutorService;

public class MediaPlayerActivity extends Activity {
    private View loadingView;
    private View controlBar;
    private TextView titleView;
    private ScheduledExecutorService scheduler;
    private MediaPlayer player;
    private ImageView playPauseButton;
    private Handler handler;
    private TextView timeLabel;
    private SeekBar progressBar;

    public static String formatTime(int ms) {
        throw new UnsupportedOperationException();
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
