/*
 * Fetches an action's result from the server on a worker thread and shows it on the UI thread.
 */
package unnamed;

import android.app.Activity;

import cn.weishequ.client2042837.R;

final class PayFlow {
    final Activity activity;

    PayFlow(Activity activity) {
        this.activity = activity;
    }

    /** Asks the server for the result of an action and shows it with its follow-up actions. */
    void showResult(ActionItem item) {
        new Thread(() -> {
            try {
                // The URL is the base URL, then the ActionResult path with the server extension,
                // then the action id, then the shared common parameters.
                String url = ServerConfig.getBaseUrl(activity, "") + "/utility/ActionResult." + ServerConfig.extension
                        + "?ActionID=" + item.actionId + ServerConfig.getCommonParams(activity);
                // The response is parsed into ResultInfo on the worker thread, so only the dialog
                // work runs on the UI thread.
                activity.runOnUiThread(new ResultDialogRunnable(this, new ResultInfo(HttpClient.request(activity, url, 0, false, false))));
            } catch (Exception e) {
                // Any failure, whether from the network or from parsing, ends in the generic
                // network error on the UI thread.
                activity.runOnUiThread(() -> ActionDispatcher.showError(activity, activity.getString(R.string.inet_error), null));
            }
        }).start();
    }
}
