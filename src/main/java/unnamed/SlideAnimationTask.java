/*
 * Slides the user-info content back by a given distance in steps. A background thread publishes
 * one step at a time and sleeps between steps, and each step is applied on the UI thread as a
 * content offset. The execute arguments are the total distance and the signed step size.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import cn.weishequ.client2042837.view.WeShopUserInfoView;

public final class SlideAnimationTask extends AsyncTask
{
  private WeShopUserInfoView view;

  SlideAnimationTask(WeShopUserInfoView view)
  {
    this.view = view;
  }

  // Publishes one step per 10 ms until the distance is covered
  private Void animateSlide(Integer[] args)
  {
    // The step count is the distance divided by the step size, rounded up: 95 and -10 give 9,
    // rounded up to 10. A step of 0 throws, and a distance of 0 gives no steps.
    int i = args[0].intValue() / Math.abs(args[1].intValue());
    if (args[0].intValue() % Math.abs(args[1].intValue()) != 0)
      i++;
    for (int j = 0; j < i; j++)
    {
      publishProgress(new Integer[] { args[0], args[1], Integer.valueOf(j + 1) });
      try
      {
        Thread.sleep(10L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }
    return null;
  }

  @Override
  protected final Object doInBackground(Object[] params)
  {
    return animateSlide((Integer[])params);
  }

  @Override
  protected final void onPreExecute()
  {
    // Raises the priority of the thread that runs onPreExecute, which is the thread that called
    // execute.
    Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
    super.onPreExecute();
  }

  @Override
  protected final void onProgressUpdate(Object[] values)
  {
    Integer[] arrayOfInteger = (Integer[])values;
    // Each update moves one full step except the last, which moves only the remainder. For
    // example, with distance 95 and step -10, updates 1 to 9 pass -10. Update 10 finds 95 - 100 =
    // -5 left and passes -(10 - 5) = -5.
    int i = Math.abs(arrayOfInteger[1].intValue()) * arrayOfInteger[2].intValue();
    int j = arrayOfInteger[0].intValue() - i;
    int k;
    if (arrayOfInteger[1].intValue() < 0)
    {
      if (j > 0)
        k = arrayOfInteger[1].intValue();
      else
        k = -(Math.abs(arrayOfInteger[1].intValue()) - Math.abs(j));
    }
    else
    {
      if (j > 0)
        k = arrayOfInteger[1].intValue();
      else
        k = Math.abs(arrayOfInteger[1].intValue()) - Math.abs(j);
    }
    WeShopUserInfoView.setContentOffset(this.view, k);
  }
}
