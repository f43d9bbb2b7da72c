/*
 * Runnable that runs only while the player is playing. It shows the formatted position and
 * duration and moves the progress bar to the matching fraction of its maximum.
 */
package unnamed;

import cn.weishequ.client2042837.MediaPlayerActivity;

final class ProgressUpdateTask implements Runnable
{
  private ProgressTickTask holder;

  ProgressUpdateTask(ProgressTickTask holder)
  {
    this.holder = holder;
  }
  
  public final void run()
  {
    if (MediaPlayerActivity.getPlayer(this.holder.listener.activity).isPlaying())
    {
      float position = MediaPlayerActivity.getPlayer(this.holder.listener.activity).getCurrentPosition();
      int duration = MediaPlayerActivity.getPlayer(this.holder.listener.activity).getDuration();
      MediaPlayerActivity.getTimeLabel(this.holder.listener.activity).setText(MediaPlayerActivity.formatTime((int)position) + " / " + MediaPlayerActivity.formatTime(duration));
      // position is a float, so the division keeps the fraction. Example: position 30000 of
      // duration 120000 on a bar with maximum 1000 gives 0.25 * 1000 = 250.
      MediaPlayerActivity.getProgressBar(this.holder.listener.activity).setProgress((int)(position / duration * MediaPlayerActivity.getProgressBar(this.holder.listener.activity).getMax()));
    }
  }
}
