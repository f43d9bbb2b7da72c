/*
 * Slides the detail page's fold panel in fixed steps. doInBackground emits one progress update per
 * step with a short sleep between them, and onProgressUpdate turns each update into a scroll delta
 * on the UI thread. onPostExecute flips the folded flag and clears the animating flag that
 * onPreExecute set. A positive step opens the panel and adds an overshoot-and-return; a negative
 * step closes the panel and hides it.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;
import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class SlideAnimTask extends AsyncTask
{
    private WeShopDetailPageView detailView;

    SlideAnimTask(WeShopDetailPageView detailPageView)
    {
        this.detailView = detailPageView;
    }

    protected final Object doInBackground(Object[] objects)
    {
        return animate((Integer[]) objects);
    }

    protected final void onPostExecute(Object obj)
    {
        Void void1 = (Void) obj;
        // Folded still holds the state from before the slide. Not folded means the panel has just
        // closed, so it is hidden before the flag flips.
        if (!WeShopDetailPageView.isFolded(detailView).booleanValue())
        {
            WeShopDetailPageView.getFoldPanel(detailView).setVisibility(View.INVISIBLE);
        }
        WeShopDetailPageView.setFolded(detailView, Boolean.valueOf(!WeShopDetailPageView.isFolded(detailView).booleanValue()));
        WeShopDetailPageView.setAnimating(detailView, false);
        super.onPostExecute(void1);
    }

    // 参数: 总距离, 步长, 当前步数
    protected final void onProgressUpdate(Object[] objects)
    {
        Integer[] integers = (Integer[]) objects;
        // Full steps move by the step size; the last step moves only what remains. For height 100
        // and step 15, steps 1 to 6 move 15 each, and step 7 finds 100 - 105 = -5 and moves 15 - 5
        // = 10, totalling 100.
        int value1 = integers[2].intValue() * Math.abs(integers[1].intValue());
        int value2 = integers[0].intValue() - value1;
        if (integers[1].intValue() < 0)
        {
            // Negative steps keep the sign: height 100 with step -22 moves -22 four times, then
            // -(22 - 10) = -12, totalling -100.
            value2 = value2 > 0 ? integers[1].intValue() : -(Math.abs(integers[1].intValue()) - Math.abs(value2));
        }
        else
        {
            value2 = value2 > 0 ? integers[1].intValue() : Math.abs(integers[1].intValue()) - Math.abs(value2);
        }
        WeShopDetailPageView.scrollFoldPanel(detailView, value2);
    }

    protected final void onPreExecute()
    {
        WeShopDetailPageView.setAnimating(detailView, true);
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        super.onPreExecute();
    }

    private Void animate(Integer[] integers)
    {
        if (integers.length == 2)
        {
            // Step count is the distance divided by the step size, rounded up: 100 / 15 gives 6,
            // plus 1 for the remainder, so 7 updates.
            int value1 = integers[0].intValue() / Math.abs(integers[1].intValue());
            if (integers[0].intValue() % Math.abs(integers[1].intValue()) != 0)
            {
                value1 = value1 + 1;
            }
            for (int value2 = 0; value2 < value1; value2++)
            {
                publishProgress(new Integer[] {integers[0], integers[1], Integer.valueOf(value2 + 1)});
                try
                {
                    Thread.sleep(2L);
                }
                catch (InterruptedException interruptedException)
                {
                    interruptedException.printStackTrace();
                }
            }
            int value3;
            // 展开时回弹
            if (integers[1].intValue() > 0)
            {
                // The overshoot is 10 percent of the distance, moved in quarter-size steps first
                // against the opening direction and then back by the same amount. Height 100 with
                // step 15 gives 10 px in steps of 3: -3, -3, -3, -1, then +3, +3, +3, +1.
                value1 = integers[0].intValue() * 10 / 100;
                value3 = value1 / Math.abs(integers[1].intValue() / 4);
                if (value1 % Math.abs(integers[1].intValue() / 4) != 0)
                {
                    value3 = value3 + 1;
                }
                for (int value4 = 0; value4 < value3; value4++)
                {
                    publishProgress(new Integer[] {
                        Integer.valueOf(value1),
                        Integer.valueOf(-integers[1].intValue() / 4),
                        Integer.valueOf(value4 + 1)});
                    try
                    {
                        Thread.sleep(20L);
                    }
                    catch (InterruptedException interruptedException1)
                    {
                        interruptedException1.printStackTrace();
                    }
                }
                for (int value4 = 0; value4 < value3; value4++)
                {
                    publishProgress(new Integer[] {
                        Integer.valueOf(value1),
                        Integer.valueOf(integers[1].intValue() / 4),
                        Integer.valueOf(value4 + 1)});
                    try
                    {
                        Thread.sleep(10L);
                    }
                    catch (InterruptedException interruptedException2)
                    {
                        interruptedException2.printStackTrace();
                    }
                }
            }
        }
        return null;
    }
}
