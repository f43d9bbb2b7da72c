/*
 * Static gateway to the server's JSON endpoints, with two dialog helpers and a url classifier.
 * Every request goes through get. It joins the base url, an endpoint path, the configured
 * extension, the caller's query text and the common parameters into one GET, and returns the
 * answer text or null. Each public loader hands that text to a result class that parses it.
 * Content pages and feeds are parsed here into ContentShowInfo and PageResult instead. Parse
 * errors surface as JSONException or, in several methods, wrapped in an unchecked
 * IllegalStateException so callers need not declare them.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.weishequ.client2042837.R;

import java.io.UnsupportedEncodingException;

public final class ApiClient {
    public static String getImageUrl(Context context, String url, int width, int height) {
        return url;
    }

    /**
     * The OK button has no listener, so pressing it only closes the dialog.
     */
    public static void showAlert(Activity activity, String title, String message, int icon) {
        new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Shows an indeterminate progress dialog; cancelable decides whether the back key can cancel
     * it, and the caller dismisses the returned dialog when the work ends.
     */
    public static ProgressDialog showProgress(Activity activity, String title, String message, boolean cancelable) {
        return ProgressDialog.show(activity, title, message, true, cancelable);
    }

    /** Sorts a link of a content page: "action:n" / "actiongroup:n", a content page of the server, or an original (web) url. */
    public static UrlInfo resolveUrl(Context context, String url) {
        // url and navId start empty, so callers get "" rather than null when no branch sets them;
        // the url argument itself must not be null, since startsWith is called on it.
        UrlInfo info = new UrlInfo();
        info.url = "";
        info.navId = "";
        if (url.startsWith("action:") || url.startsWith("actiongroup:")) {
            // "actiongroup:" does not start with "action:" (its seventh character is g), so the
            // prefixes never overlap: "action:12" gives ACTION with param "12", and
            // "actiongroup:5" gives ACTIONGROUP with param "5".
            info.type = url.startsWith("action:") ? UrlType.ACTION : UrlType.ACTIONGROUP;
            info.param = url.substring(url.indexOf(':') + 1);
        } else if (url.startsWith(ServerConfig.getBaseUrl(context, "/content/Show."))) {
            info.isContentUrl = true;
            info.url = url;
            // NavID runs up to the next & or the end of the url: "...?ID=3&NavID=7&x=1" gives
            // navId "7"; without NavID it stays empty.
            Matcher nav = Pattern.compile("[?&]NavID=([^&]*)").matcher(url);
            if (nav.find())
                info.navId = nav.group(1);
        } else {
            // Any url starting with http, https included, counts as an original web url; anything
            // else, such as a mailto link, gets isOrgUrl false.
            info.isOrgUrl = url.startsWith("http");
        }
        return info;
    }

    public static PersonalCenterData getPersonalCenter(Context context, String actionParam, int page, int size) throws JSONException {
        // actionParam goes first and the paging values are appended with &, so actionParam must
        // already be query text without a leading ?.
        return new PersonalCenterData(get(context, "/weshop/user/WsHomePage", actionParam + "&Page=" + page + "&PageSize=" + size));
    }

    public static CartResult fetchCart(Context context) {
        return new CartResult(get(context, "/weshop/order/WsShopCartList", ""));
    }

    /** The regions under parentId (1: the provinces). */
    public static CityListResult getCityList(Context context, int parentId) throws JSONException {
        return new CityListResult(get(context, "/weshop/user/WsAreaList", "ParentID=" + parentId));
    }

    public static ApiResult deleteComment(Context context, long commentId) {
        try {
            // Only the StatusInfo object of the answer is parsed; a JSONException becomes an
            // unchecked IllegalStateException.
            return new ApiResult(new JSONObject(get(context, "/weshop/item/WsCommentDel", "commentId=" + commentId)).getJSONObject("StatusInfo"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ApiResult sendCommentAction(Context context, long commentId) {
        // Sends the same WsCommentDel request as deleteComment.
        return deleteComment(context, commentId);
    }

    public static CommentPostResult postComment(Context context, long targetId, String text, long replyCommentId, long replyUserId, long shopId, String picIds, String orderParams) {
        try {
            // Free text and picture ids are UTF-8 URL-encoded and the numeric ids go out as they
            // are. orderParams is appended raw, so it must be empty or start with &. UTF-8 is
            // always available in Java, so the encoding exception cannot occur in practice.
            return new CommentPostResult(get(context, "/weshop/item/WsCommentAdd", "ItemId=" + targetId + "&msg=" + URLEncoder.encode(text, "UTF-8")
                    + "&ReplyCommentId=" + replyCommentId + "&ReplyUserId=" + replyUserId + "&ShopId=" + shopId
                    + "&PicIds=" + URLEncoder.encode(picIds, "UTF-8") + orderParams));
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CommentListResult loadReviewComments(Context context, String actionParam, int page, int size) {
        try {
            // Review and comment lists share the answer shape parsed by CommentListResult; paging
            // uses lowercase page and size, unlike the Page and PageSize of other endpoints.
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

    /** A content page (or a post) for an action, or for a content link's url; see /content/ContentShow in stubs/README.md. */
    public static ContentShowInfo loadContentShowInfo(Context context, int zid, int actionId, String url, String actionParam, int page, int noOptimize, String navId, String refresh, int width, ActionItem item, boolean refreshing) throws Exception {
        // The one-argument URLEncoder.encode uses the platform default charset. A null url or
        // navId is sent as an empty value, and actionParam is appended last and raw, so it must be
        // empty or start with &.
        JSONObject json = contentAnswer(context, "/content/ContentShow", "ZID=" + zid + "&ActionID=" + actionId + "&Url=" + URLEncoder.encode(url == null ? "" : url)
                + "&Page=" + page + "&NoOptimize=" + noOptimize + "&NavID=" + URLEncoder.encode(navId == null ? "" : navId) + "&Refresh=" + refresh
                + "&Width=" + width + actionParam);
        ContentShowInfo info = new ContentShowInfo();
        // StatusInfo is required and getJSONObject throws without it; the other fields use opt
        // reads that fall back to empty strings, and missing arrays give empty lists through
        // contentActions.
        info.result = new ApiResult(json.getJSONObject("StatusInfo"));
        info.title = json.optString("Title");
        info.html = json.optString("Html");
        info.webUrl = json.optString("WebUrl");
        info.actionItems = contentActions(json.optJSONArray("ActionItems"));
        info.lists = contentActions(json.optJSONArray("Lists"));
        return info;
    }

    /** One page of a post's list (listParam names the list); see /content/FeedList in stubs/README.md. */
    public static PageResult loadPage(Context context, String listParam, int page, boolean refreshing) throws Exception {
        // listParam follows the page number directly, so it must start with & or be empty; page 2
        // with "&ListID=9" gives "Page=2&ListID=9".
        JSONObject json = contentAnswer(context, "/content/FeedList", "Page=" + page + listParam);
        PageResult result = new PageResult();
        result.apiResult = new ApiResult(json.getJSONObject("StatusInfo"));
        result.data = new PageResult.Data();
        result.data.pageData = new PageResult.PageData();
        result.data.pageData.items = new ArrayList<FeedItem>();
        JSONArray items = json.optJSONArray("Items");
        // Each feed entry keeps only Author, stored as title, and Text; a missing Items array
        // leaves the list empty.
        for (int i = 0; items != null && i < items.length(); i++) {
            FeedItem feed = new FeedItem();
            feed.title = items.getJSONObject(i).optString("Author");
            feed.text = items.getJSONObject(i).optString("Text");
            result.data.pageData.items.add(feed);
        }
        // Footer stays null when absent, and a missing PageInfo gives count 0.
        result.data.pageData.footer = json.optJSONObject("Footer");
        result.pageInfo = new PageResult.PageInfo();
        JSONObject pageInfo = json.optJSONObject("PageInfo");
        result.pageInfo.count = pageInfo == null ? 0 : pageInfo.optInt("Count");
        return result;
    }

    private static JSONObject contentAnswer(Context context, String path, String params) throws Exception {
        // A failed request, which get reports as null, becomes an IOException carrying the
        // localized load-error text, so the parse below never sees null.
        String answer = get(context, path, params);
        if (answer == null)
            throw new IOException(context.getString(R.string.load_error));
        return new JSONObject(answer);
    }

    private static ArrayList<ActionItem> contentActions(JSONArray array) {
        // A null array yields an empty list rather than null, so callers can iterate without
        // checks.
        ArrayList<ActionItem> list = new ArrayList<ActionItem>();
        for (int i = 0; array != null && i < array.length(); i++)
            list.add(new ActionItem(array.optJSONObject(i)));
        return list;
    }

    public static FavoriteResult removeFavorite(Context context, long itemId, long groupId) {
        try {
            // groupId is sent as gid; JSON errors are rethrown unchecked.
            return new FavoriteResult(get(context, "/weshop/item/WsUserFavDel", "ItemId=" + itemId + "&gid=" + groupId));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static FriendDynamicList getFriendDynamics(Context context, int page, int size) throws JSONException {
        return new FriendDynamicList(get(context, "/weshop/user/WsFriendDynamic", "Page=" + page + "&PageSize=" + size));
    }

    public static ListResult fetchList(Context context, String listId, String keyword, int page, int mode, String listParam) throws JSONException, IOException {
        // Unlike contentAnswer, a failed request here raises an IOException with the network-error
        // text rather than the load-error text.
        String answer = get(context, "/list/List", "ListID=" + URLEncoder.encode(listId) + "&Keyword=" + URLEncoder.encode(keyword)
                + "&Page=" + page + "&Mode=" + mode + listParam);
        if (answer == null)
            throw new IOException(context.getString(R.string.inet_error));
        return new ListResult(answer);
    }

    public static ReceiverResult getReceiverList(Context context) throws JSONException {
        return new ReceiverResult(get(context, "/weshop/user/WsReceiverList", ""));
    }

    public static ReceiverResult getReceiverInfo(Context context) throws JSONException {
        // Issues the same receiver-list request as getReceiverList.
        return getReceiverList(context);
    }

    /** Sends the receiver as the add form does (WsReceiverAdd), with its ID. */
    public static ApiResult updateReceiver(Context context, ReceiverInfo2 receiver) throws JSONException {
        // Text fields are URL-encoded, while the ids and IsDefault go out as they are; only
        // StatusInfo of the answer is read.
        return new ApiResult(new JSONObject(get(context, "/weshop/user/WsReceiverEdit", "ID=" + receiver.id
                + "&Province=" + receiver.provinceId + "&City=" + receiver.cityId + "&District=" + receiver.districtId
                + "&postCode=" + URLEncoder.encode(receiver.postCode) + "&address=" + URLEncoder.encode(receiver.address)
                + "&receiverName=" + URLEncoder.encode(receiver.receiverName)
                + "&mobileNumber=" + URLEncoder.encode(receiver.mobileNumber) + "&areaCode=" + URLEncoder.encode(receiver.areaCode)
                + "&phoneNumber=" + URLEncoder.encode(receiver.phoneNumber) + "&phoneExt=" + URLEncoder.encode(receiver.phoneExt)
                + "&IsDefault=" + receiver.isDefault)).getJSONObject("StatusInfo"));
    }

    public static LogisticResponse getLogistics(Context context, String actionParam) {
        // Every ? is removed from actionParam, so a param written as "?OID=5" is sent as "OID=5".
        return new LogisticResponse(get(context, "/weshop/order/WsOrderLogistic", actionParam.replace("?", "")));
    }

    public static MessageResult getMessageHistory(Context context, String actionParam, int size, int page) throws JSONException {
        // size comes before page in the arguments, as in getLastMessages and loadOrders; swapping
        // them requests the wrong page.
        return new MessageResult(get(context, "/weshop/user/WsMsgList", actionParam + "&PageSize=" + size + "&Page=" + page));
    }

    public static LastMessageResult getLastMessages(Context context, int size, int page) throws JSONException {
        return new LastMessageResult(get(context, "/weshop/user/WsMsgLast", "PageSize=" + size + "&Page=" + page));
    }

    public static ModulePage fetchModulePage(Context context, String pageUrl, String params) throws JSONException {
        // A failed request returns null here, not an exception, so callers must check for null
        // before using the page.
        String answer = get(context, "/module/Page", "PageID=" + URLEncoder.encode(pageUrl) + params);
        return answer == null ? null : new ModulePage(answer);
    }

    public static OrderDetailData loadOrderDetail(Context context, String orderId) {
        return new OrderDetailData(get(context, "/weshop/order/WsOrderDetail", "OID=" + orderId));
    }

    public static OrderListResult loadOrders(Context context, String actionParam, int size, int page) {
        // After the ? is stripped, paging uses PageSize and PageIndex: "?Type=1" with size 10 and
        // page 2 gives "Type=1&PageSize=10&PageIndex=2".
        return new OrderListResult(get(context, "/weshop/order/WsOrderList", actionParam.replace("?", "") + "&PageSize=" + size + "&PageIndex=" + page));
    }

    public static UserInfoResult fetchUserInfo(Context context) throws JSONException {
        return new UserInfoResult(get(context, "/weshop/user/WsUserInfo", ""));
    }

    /** GET <server><path>.<extension>?<params><common params>: the answer's text, or null when the request fails. */
    static String get(Context context, String path, String params) {
        // For example, path /weshop/user/WsAreaList with params ParentID=1 becomes
        // <base>/weshop/user/WsAreaList.<extension>?ParentID=1, with the common parameters
        // appended directly after.
        try {
            return HttpClient.request(context, ServerConfig.getBaseUrl(context, "") + path + "." + ServerConfig.extension + "?"
                    + params + ServerConfig.getCommonParams(context), 0, true, false);
        } catch (IOException e) {
            // Any IOException becomes a null answer, which callers have to handle.
            return null;
        }
    }
}
