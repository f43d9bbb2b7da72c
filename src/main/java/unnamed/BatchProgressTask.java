/*
 * Moves the activity by a total distance in fixed-size steps. The background thread only counts
 * the steps and publishes one progress update per step, and each update runs on the UI thread and
 * calls BaseActivity.moveBy. The animating flag is set to true before the first step and back to
 * false after the last one.
 */
package unnamed;

import android.os.AsyncTask;

import cn.weishequ.client2042837.BaseActivity;

public final class BatchProgressTask extends AsyncTask<Integer, Integer, Void>
{

	public BatchProgressTask(BaseActivity baseactivity)
	{
		activity = baseactivity;
	}

	protected final Void doInBackground(Integer params[])
	{
		Integer values[] = params;
		
		// This is a ceiling division of the total (values[0]) by the step size (values[1]). For
		// example, a total of 250 and a step of -100 gives 2 with a remainder of 50, so there are
		// 3 steps. A step of zero throws an ArithmeticException.
		int count = values[0].intValue() / Math.abs(values[1].intValue());
		if (values[0].intValue() % Math.abs(values[1].intValue()) != 0)
		{
			count++;
		}

		for (int j = 0; j < count; j++)
		{
			publishProgress(new Integer[] { values[0], values[1], Integer.valueOf(j + 1) });
		}

		return null;
	}

	protected final void onPostExecute(Void result)
	{
		BaseActivity.setAnimating(activity, false);
		super.onPostExecute(result);
	}

	protected final void onProgressUpdate(Integer params[])
	{
		Integer values[] = params;
		
		// the last step only covers what is left of the total distance
		int left = values[0].intValue() - (Math.abs(values[1].intValue()) * values[2].intValue());
		// For example, with a total of 250, a step of 100 and step index 3, left is 250 - 300 =
		// -50, so len is 100 - 50 = 50. With a step of -100 the sign is kept and len is -50.
		int len = values[1].intValue() < 0 ? left <= 0 ? -(Math.abs(values[1]) - Math.abs(left)) : values[1].intValue()
				: left <= 0 ? Math.abs(values[1]) - Math.abs(left) : values[1].intValue();
		
		BaseActivity.moveBy(activity, len);
	}

	protected final void onPreExecute()
	{
		BaseActivity.setAnimating(activity, true);
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
		super.onPreExecute();
	}

	private BaseActivity activity;
}
