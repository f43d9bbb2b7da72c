/*
 * Seeks the activity's player when the user moves the seek bar. Changes made from code arrive with
 * fromUser false and are ignored, so regular progress updates never trigger a seek.
 */
package unnamed;

import android.widget.SeekBar;

import cn.weishequ.client2042837.MediaPlayerActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	private MediaPlayerActivity activity;

	public MediaSeekBarListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (fromUser) {
			// Maps progress to milliseconds. For example, with a maximum of 100, progress 25 and a
			// duration of 200000 ms, the target is 50000.
			int target = (int) (progress * 1.0 / seekBar.getMax() * MediaPlayerActivity
					.getPlayer(this.activity).getDuration());
			MediaPlayerActivity.getPlayer(this.activity).seekTo(target);
			seekBar.setProgress(progress);
		}
	}
}
