package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;

public final class ApiClient {
    public static String getImageUrl(Context context, String url, int width, int height) {
        return url;
    }

    public static void showAlert(Activity activity, String title, String message, int icon) {
        new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static ProgressDialog showProgress(Activity activity, String title, String message, boolean cancelable) {
        return ProgressDialog.show(activity, title, message, true, cancelable);
    }

    public static UrlInfo resolveUrl(Context context, String url) {
        throw new UnsupportedOperationException();
    }

    public static PersonalCenterData getPersonalCenter(Context context, String actionParam, int page, int size) {
        throw new UnsupportedOperationException();
    }

    public static CartResult fetchCart(Context context) {
        return new CartResult(get(context, "/weshop/order/WsShopCartList", ""));
    }

    /** The regions under parentId (1: the provinces). */
    public static CityListResult getCityList(Context context, int parentId) throws JSONException {
        return new CityListResult(get(context, "/weshop/user/WsAreaList", "ParentID=" + parentId));
    }

    public static ApiResult deleteComment(Context context, long commentId) {
        throw new UnsupportedOperationException();
    }

    public static ApiResult sendCommentAction(Context context, long commentId) {
        throw new UnsupportedOperationException();
    }

    public static CommentPostResult postComment(Context context, long targetId, String text, long replyCommentId, long replyUserId, long extraId, String picIds, String orderParams) {
        throw new UnsupportedOperationException();
    }

    public static CommentListResult loadReviewComments(Context context, String actionParam, int page, int size) {
        throw new UnsupportedOperationException();
    }

    public static CommentListResult loadComments(Context context, String actionParam, int page, int size) {
        throw new UnsupportedOperationException();
    }

    public static ContentShowInfo loadContentShowInfo(Context context, int zid, int actionId, String url, String actionParam, int page, int noOptimize, String navId, String refresh, int width, ActionItem item, boolean refreshing) {
        throw new UnsupportedOperationException();
    }

    public static HtmlLoadResult loadHtml(Context context, int zid, int actionId, String url, String actionParam, int page, int noOptimize, String navId, String refresh, int width, ActionItem item, boolean refreshing) {
        throw new UnsupportedOperationException();
    }

    public static PageResult loadPage(Context context, String listParam, int page, boolean refreshing) {
        throw new UnsupportedOperationException();
    }

    public static FavoriteResult removeFavorite(Context context, long itemId, long groupId) {
        throw new UnsupportedOperationException();
    }

    public static FriendDynamicList getFriendDynamics(Context context, int page, int size) {
        throw new UnsupportedOperationException();
    }

    public static ListResult fetchList(Context context, String listId, String keyword, int page, int mode, String listParam) {
        throw new UnsupportedOperationException();
    }

    public static ReceiverResult getReceiverList(Context context) throws JSONException {
        return new ReceiverResult(get(context, "/weshop/user/WsReceiverList", ""));
    }

    public static ReceiverResult getReceiverInfo(Context context) throws JSONException {
        return getReceiverList(context);
    }

    /** Sends the receiver as the add form does (WsReceiverAdd), with its ID. */
    public static ApiResult updateReceiver(Context context, ReceiverInfo2 receiver) throws JSONException {
        return new ApiResult(new JSONObject(get(context, "/weshop/user/WsReceiverEdit", "ID=" + receiver.id
                + "&Province=" + receiver.provinceId + "&City=" + receiver.cityId + "&District=" + receiver.districtId
                + "&postCode=" + URLEncoder.encode(receiver.postCode) + "&address=" + URLEncoder.encode(receiver.address)
                + "&receiverName=" + URLEncoder.encode(receiver.receiverName)
                + "&mobileNumber=" + URLEncoder.encode(receiver.mobileNumber) + "&areaCode=" + URLEncoder.encode(receiver.areaCode)
                + "&phoneNumber=" + URLEncoder.encode(receiver.phoneNumber) + "&phoneExt=" + URLEncoder.encode(receiver.phoneExt)
                + "&IsDefault=" + receiver.isDefault)).getJSONObject("StatusInfo"));
    }

    public static LogisticResponse getLogistics(Context context, String actionParam) {
        return new LogisticResponse(get(context, "/weshop/order/WsOrderLogistic", actionParam.replace("?", "")));
    }

    public static MessageResult getMessageHistory(Context context, String actionParam, int size, int page) {
        throw new UnsupportedOperationException();
    }

    public static LastMessageResult getLastMessages(Context context, int size, int page) {
        throw new UnsupportedOperationException();
    }

    public static ModulePage fetchModulePage(Context context, String pageUrl, String params) {
        throw new UnsupportedOperationException();
    }

    public static OrderDetailData loadOrderDetail(Context context, String orderId) {
        return new OrderDetailData(get(context, "/weshop/order/WsOrderDetail", "OID=" + orderId));
    }

    public static OrderListResult loadOrders(Context context, String actionParam, int size, int page) {
        return new OrderListResult(get(context, "/weshop/order/WsOrderList", actionParam.replace("?", "") + "&PageSize=" + size + "&PageIndex=" + page));
    }

    public static UserInfoResult fetchUserInfo(Context context) {
        throw new UnsupportedOperationException();
    }

    /** GET <server><path>.<extension>?<params><common params>: the answer's text, or null when the request fails. */
    static String get(Context context, String path, String params) {
        try {
            return HttpClient.request(context, ServerConfig.getBaseUrl(context, "") + path + "." + ServerConfig.extension + "?"
                    + params + ServerConfig.getCommonParams(context), 0, true, false);
        } catch (IOException e) {
            return null;
        }
    }
}
