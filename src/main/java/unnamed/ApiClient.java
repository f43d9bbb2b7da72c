package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class ApiClient {
    public static String getImageUrl(Context context, String url, int width, int height) {
        return url;
    }

    public static void showAlert(Activity activity, String title, String message, int icon) {
        throw new UnsupportedOperationException();
    }

    public static ProgressDialog showProgress(Activity activity, String title, String message, boolean cancelable) {
        throw new UnsupportedOperationException();
    }

    public static UrlInfo resolveUrl(Context context, String url) {
        throw new UnsupportedOperationException();
    }

    public static PersonalCenterData getPersonalCenter(Context context, String actionParam, int page, int size) {
        throw new UnsupportedOperationException();
    }

    public static CartResult fetchCart(Context context) {
        throw new UnsupportedOperationException();
    }

    public static CityListResult getCityList(Context context, int parentId) {
        throw new UnsupportedOperationException();
    }

    public static ApiResult deleteComment(Context context, long commentId) {
        try {
            return new ApiResult(new JSONObject(get(context, "/weshop/item/WsCommentDel", "commentId=" + commentId)).getJSONObject("StatusInfo"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ApiResult sendCommentAction(Context context, long commentId) {
        return deleteComment(context, commentId);
    }

    public static CommentPostResult postComment(Context context, long targetId, String text, long replyCommentId, long replyUserId, long extraId, String picIds, String orderParams) {
        try {
            return new CommentPostResult(get(context, "/weshop/item/WsCommentAdd", "ItemId=" + targetId + "&msg=" + URLEncoder.encode(text, "UTF-8")
                    + "&ReplyCommentId=" + replyCommentId + "&ReplyUserId=" + replyUserId + "&ShopId=" + extraId
                    + "&PicIds=" + URLEncoder.encode(picIds, "UTF-8") + orderParams));
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CommentListResult loadReviewComments(Context context, String actionParam, int page, int size) {
        try {
            return new CommentListResult(get(context, "/weshop/item/WsReviewList", actionParam + "&page=" + page + "&size=" + size));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CommentListResult loadComments(Context context, String actionParam, int page, int size) {
        try {
            return new CommentListResult(get(context, "/weshop/item/WsCommentList", actionParam + "&page=" + page + "&size=" + size));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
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
        try {
            return new FavoriteResult(get(context, "/weshop/item/WsUserFavDel", "ItemId=" + itemId + "&gid=" + groupId));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static FriendDynamicList getFriendDynamics(Context context, int page, int size) {
        throw new UnsupportedOperationException();
    }

    public static ListResult fetchList(Context context, String listId, String keyword, int page, int mode, String listParam) {
        throw new UnsupportedOperationException();
    }

    public static ReceiverResult getReceiverList(Context context) {
        throw new UnsupportedOperationException();
    }

    public static ReceiverResult getReceiverInfo(Context context) {
        throw new UnsupportedOperationException();
    }

    public static ApiResult updateReceiver(Context context, ReceiverInfo2 receiver) {
        throw new UnsupportedOperationException();
    }

    public static LogisticResponse getLogistics(Context context, String actionParam) {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
    }

    public static OrderListResult loadOrders(Context context, String actionParam, int size, int page) {
        throw new UnsupportedOperationException();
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
