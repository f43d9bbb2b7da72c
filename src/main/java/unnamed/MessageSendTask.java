/*
 * Sends the typed message to the server and posts the outcome to the history view's handler. The
 * URL joins the server base, the WsMsgAdd path with the configured extension, the action item's
 * actionParam, the URL-encoded text and the common parameters. It is requested through HttpClient,
 * and the reply is wrapped in a MessageSendResult.
 */
package unnamed;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

import java.net.URLEncoder;

public final class MessageSendTask implements Runnable {

    /**
     * The click listener that started the send; the list view is reached through it.
     */
    final MessageSendClickListener holder;

    public MessageSendTask(MessageSendClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            // 向服务器发送消息

            BaseActivity activity = WeShopMessageHistroyListView.getActivity(holder.listView);
            String actionParam = WeShopMessageHistroyListView.getActionItem(holder.listView).actionParam;
            // The text is read from the input here and cleared only by the success runnable.
            String message = WeShopMessageHistroyListView.getMessageInput(holder.listView).getMessage();

            // actionParam is appended unencoded right after the question mark; only the message
            // text is URL-encoded.
            String url = ServerConfig.getBaseUrl(activity, "") + "/weshop/user/WsMsgAdd." +
                    ServerConfig.extension + "?" + actionParam + "&Msg=" + URLEncoder.encode(message) +
                    ServerConfig.getCommonParams(activity);

            MessageSendResult sendMessageResult = new MessageSendResult(
                    HttpClient.request(activity, url, 0, true, false));

            // Both outcomes are posted to the handler because they touch views, and so is the
            // network error of a failed request.
            if (!sendMessageResult.status.success) {

                WeShopMessageHistroyListView.getHandler(holder.listView).post(
                        new MessageSendFailedRunnable(this, sendMessageResult));

            } else {

                WeShopMessageHistroyListView.getHandler(holder.listView).post(
                        new MessageSendSucceededRunnable(this, sendMessageResult));

            }

        } catch (Exception e) {

            e.printStackTrace();
            // Any exception, whether from building the URL, the request or parsing the reply,
            // shows the inet_error string rather than the exception's message.
            WeShopMessageHistroyListView.getHandler(holder.listView).post(() -> WeShopMessageHistroyListView.showError(holder.listView,
                    WeShopMessageHistroyListView.getActivity(holder.listView),
                    WeShopMessageHistroyListView.getActivity(holder.listView).getString(R.string.inet_error)));

        }

    }

}
