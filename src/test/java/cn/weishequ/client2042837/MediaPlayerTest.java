/*
 * A single test opens a clip through ActionDispatcher with action type 120 and a URL on the local
 * test server, then builds MediaPlayerActivity from the recorded intent. It checks that the time
 * label counts up against the clip's length, that the play button toggles the player, and that
 * touching the seek bar moves playback.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.InnerItem;

/** A clip opened through the dispatcher: it plays with its time label, pauses, and seeks with the bar. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest extends AppTestBase {

    @Test
    public void aClipPlaysWithItsTimeLabelPausesAndSeeks() throws Exception {
        main m = StartupTest.start("Ldemo");
        ActionItem clip = new ActionItem();
        clip.actionType = 120;
        // port is the local test server's port, and the same URL is the key under which
        // Robolectric's player is told the clip's length.
        clip.pageUrl = "http://127.0.0.1:" + port + "/media/clip.mp4";
        ActionDispatcher.dispatch(m, clip, (InnerItem) null);
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric's player does not fetch or decode: it is told the clip's length (65 s) here.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.pageUrl), new ShadowMediaPlayer.MediaInfo(65000, 0));
        MediaPlayerActivity a = Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup().get();
        TextView time = MediaPlayerActivity.getTimeLabel(a);
        // The label must show an elapsed time from 00:01 to 00:59 against a total of 01:05, since
        // 65000 ms is 1 minute 5 seconds.
        assertTrue(waitFor(() -> time.getText().toString().matches("00:(0[1-9]|[1-5]\\d) / 01:05"), 20000));
        assertEquals(View.VISIBLE, MediaPlayerActivity.getControlBar(a).getVisibility());
        assertEquals(View.GONE, MediaPlayerActivity.getLoadingView(a).getVisibility());

        // The play button toggles the player: the first click pauses it and the second resumes it.
        a.findViewById(R.id.media_play).performClick();
        assertFalse(MediaPlayerActivity.getPlayer(a).isPlaying());
        a.findViewById(R.id.media_play).performClick();
        assertTrue(MediaPlayerActivity.getPlayer(a).isPlaying());

        SeekBar bar = MediaPlayerActivity.getProgressBar(a);
        long now = SystemClock.uptimeMillis();
        // A touch at half the bar's width seeks to about half of 65 s, 32.5 s, so the position
        // should pass 30000 ms.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        assertTrue(waitFor(() -> MediaPlayerActivity.getPlayer(a).getCurrentPosition() > 30000, 5000));
    }
}
