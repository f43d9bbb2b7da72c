/*
 * Sends the evaluation from a background thread, either as a comment post or as an order-finish
 * request whose URL it builds itself. Each outcome, whether success, server failure or thrown
 * exception, is reported by posting a runnable to the evaluation view's handler, because this code
 * runs off the UI thread.
 */
package unnamed;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

import java.net.URLEncoder;

final class SubmitRunnable implements Runnable
{
    final SubmitClickListener2 owner;

    /**
     * Comma-separated picture ids built by SubmitClickListener2.
     */
    private String text;

    SubmitRunnable(SubmitClickListener2 listener, String text)
    {
        this.owner = listener;
        this.text = text;
    }

    public final void run()
    {
        try
        {
            String evalaution = WeShopEvaluationView.getEvaluationInput(owner.view).getText().toString();
            // Empty text with at least one picture is replaced by the only-picture string; empty
            // text with no pictures is sent empty.
            if (evalaution.equals("") && !text.equals(""))
            {
                evalaution = WeShopEvaluationView.getActivity(owner.view).getString(R.string.we_shop_only_picture);
            }

            if (owner.actionItem.isComment)
            {
                CommentPostResult result = ApiClient.postComment(WeShopEvaluationView.getActivity(owner.view), 0L, evalaution, 0L, 0L, 0L, text, WeShopEvaluationView.getOrderParams(owner.view));
                if (!result.status.success)
                {
                    WeShopEvaluationView.getHandler(owner.view).post(new ShowResultMessageRunnable(this, result));
                    return;
                }

                WeShopEvaluationView.getHandler(owner.view).post(new FinishSuccessRunnable(this));
                return;
            }

            BaseActivity baseActivity = WeShopEvaluationView.getActivity(owner.view);
            String param = WeShopEvaluationView.getOrderParams(owner.view);
            String picIds = text;

            //确认收货
            StringBuilder apiUrl = new StringBuilder(ServerConfig.getBaseUrl(baseActivity, ""));
            apiUrl.append("/weshop/order/WsOrderFinish.").append(ServerConfig.extension).append("?");
            apiUrl.append(param);
            // The message and picture ids are URL-encoded, while the order parameters are appended
            // unchanged after the ?.
            apiUrl.append("&msg=").append(URLEncoder.encode(evalaution));
            apiUrl.append("&PicIds=").append(URLEncoder.encode(picIds));
            apiUrl.append(ServerConfig.getCommonParams(baseActivity));

            // Only the StatusInfo object of the JSON reply is read, and its success flag picks the
            // outcome.
            ApiResult result2 = new ApiResult(new org.json.JSONObject(HttpClient.request(baseActivity, apiUrl.toString(), 0,
                true, false)).getJSONObject("StatusInfo"));
            if (!result2.success)
            {
                WeShopEvaluationView.getHandler(owner.view).post(new ShowSubmitMessageRunnable(this, result2));
                return;
            }

            WeShopEvaluationView.getHandler(owner.view).post(new FinishResultRunnable(this));
            return;
        }
        catch (Exception error)
        {
            // Network failures, JSON failures and missing keys in either path end here and show
            // the exception's message.
            WeShopEvaluationView.getHandler(owner.view).post(new ShowExceptionRunnable(this, error));
        }
    }
}
