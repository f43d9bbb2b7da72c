/*
 * Shows the checkout for a set of cart lines. bind inflates the layout, wires the edit and submit
 * buttons, shows a progress dialog and fetches the cart JSON on a background thread. show then
 * fills the rows, groups, seller comments and totals on the UI thread and replays the server's
 * receiver through the activity's result listener. The listener and adapter classes read and
 * change the receiver ids, the order total and the comment parameter string through the static
 * accessors.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.CartDismissListener;
import unnamed.CartFeeLine;
import unnamed.CartItem;
import unnamed.CartItemAdapter;
import unnamed.CartReceiverResultListener;
import unnamed.HttpClient;
import unnamed.LoadingDialog;
import unnamed.OrderCartClickListener;
import unnamed.OrderCartEditClickListener;
import unnamed.OrderCartInfo;
import unnamed.OrderSubmitClickListener;
import unnamed.ReceiverInfo2;
import unnamed.SellerComment;
import unnamed.ServerConfig;

public class WeShopOrderCartView extends LinearLayout {
    /**
     * One list per shop group, each holding that group's CartFeeLine, in the server's group order.
     */
    public ArrayList cartGroups;
    /**
     * Keyed by the group's position in Groups, not by its ShopID.
     */
    public HashMap<Integer, SellerComment> sellerComments;
    private BaseActivity activity;
    private Handler handler;
    private Dialog progressDialog;
    private OrderCartInfo cartData;
    private String cartId;
    /**
     * Zero until set through setReceiverId; feeReceiverId likewise through setFeeReceiverId.
     */
    private long receiverId;
    private long feeReceiverId;
    private TextView receiverNameText;
    private TextView receiverAddressText;
    private View noReceiverHint;
    /**
     * goodsTotal keeps the server's GoodsTotal; orderTotal starts there and grows by each shop's
     * fee.
     */
    private double goodsTotal;
    private double orderTotal;
    private TextView orderTotalText;
    private String currencySymbol;
    /**
     * Starts empty and only grows, by appendSellerComment.
     */
    private String commentParams = "";
    private String extraParams = "";

    public WeShopOrderCartView(Context context) {
        super(context);
    }

    /** Loads the checkout of the cart lines in cartId (the goods ids) and shows it. */
    public void bind(BaseActivity activity, String cartId) {
        this.activity = activity;
        this.cartId = cartId;
        // Bound to the calling thread's looper, so bind must run on the UI thread; both results
        // below are posted back through it.
        handler = new Handler();
        inflate(activity, R.layout.order_cart, this);
        receiverNameText = (TextView) findViewById(R.id.order_cart_receiver_name);
        receiverAddressText = (TextView) findViewById(R.id.order_cart_receiver_address);
        noReceiverHint = findViewById(R.id.order_cart_no_receiver);
        orderTotalText = (TextView) findViewById(R.id.order_cart_total);
        findViewById(R.id.order_cart_edit).setOnClickListener(new OrderCartEditClickListener(this));
        findViewById(R.id.order_cart_submit).setOnClickListener(new OrderSubmitClickListener(this));
        progressDialog = LoadingDialog.create(activity);
        progressDialog.show();
        new Thread(() -> {
            try {
                // Builds the base URL, then /weshop/order/WsOrderCart. with the server extension,
                // then ?CartID= with cartId, then the common parameters, and parses the reply as
                // one JSON object.
                JSONObject o = new JSONObject(HttpClient.request(activity, ServerConfig.getBaseUrl(activity, "") + "/weshop/order/WsOrderCart."
                        + ServerConfig.extension + "?CartID=" + cartId + ServerConfig.getCommonParams(activity), 0, true, false));
                // show runs on the UI thread, since it touches views.
                handler.post(() -> show(o));
            } catch (Exception e) {
                handler.post(() -> {
                    progressDialog.dismiss();
                    showErrorDialog(this, activity, activity.getString(R.string.load_error));
                });
            }
        }).start();
    }

    /** Per shop: its goods rows, then its fee row (with the seller comment); the receiver as if it had been chosen. */
    private void show(JSONObject o) {
        // Closed first, so it also goes away on the status-error and JSON-error paths.
        progressDialog.dismiss();
        try {
            ApiResult status = new ApiResult(o.getJSONObject("StatusInfo"));
            // A failed status shows the server's message and leaves the screen without rows.
            if (!status.success) {
                showErrorDialog(this, activity, status.message);
                return;
            }
            currencySymbol = o.optString("Currency");
            // Worked example: GoodsTotal 100 and two groups with Fee 8 and 12 give goodsTotal 100
            // and orderTotal 120, shown after the currency symbol as 120.00.
            goodsTotal = orderTotal = o.optDouble("GoodsTotal");
            cartData = new OrderCartInfo();
            cartData.orderIdentity = o.optString("OrderIdentity");
            // Only when ShopAction is present is the shop header filled, made visible and given a
            // click listener.
            if (o.has("ShopAction")) {
                cartData.shopAction = new ActionItem(o.getJSONObject("ShopAction"));
                TextView shop = (TextView) findViewById(R.id.order_cart_shop);
                shop.setText(cartData.shopAction.title);
                shop.setVisibility(VISIBLE);
                shop.setOnClickListener(new OrderCartClickListener(this));
            }
            ArrayList<CartItem> rows = new ArrayList<>();
            cartGroups = new ArrayList();
            sellerComments = new HashMap<>();
            // A missing Groups array throws JSONException and ends in the invalid-response prompt.
            JSONArray groups = o.getJSONArray("Groups");
            for (int i = 0; i < groups.length(); i++) {
                JSONObject g = groups.getJSONObject(i);
                JSONArray items = g.getJSONArray("Items");
                // A group's goods rows come first, then its fee row; a missing ShopID reads as 0.
                for (int j = 0; j < items.length(); j++)
                    rows.add(CartItem.goods(items.getJSONObject(j), currencySymbol, g.optInt("ShopID")));
                CartFeeLine line = new CartFeeLine(this);
                line.id = g.optInt("ShopID");
                line.row = new CartItem();
                line.row.shopId = line.id;
                line.row.title = g.optString("ShopName") + " " + activity.getString(R.string.shipping_fee);
                // optDouble gives NaN for a missing Fee, which would make orderTotal NaN as well.
                line.row.amount = g.optDouble("Fee");
                orderTotal += line.row.amount;
                rows.add(line.row);
                // Copied into an ArrayList, which allows changes where singletonList does not.
                cartGroups.add(new ArrayList(Collections.singletonList(line)));
                SellerComment comment = new SellerComment(this);
                comment.shopId = line.id;
                // Keyed by i, the group index, so the first group's comment sits under 0.
                sellerComments.put(i, comment);
            }
            CartItemAdapter adapter = new CartItemAdapter(this, rows, activity);
            ((ListView) findViewById(R.id.order_cart_list)).setAdapter(adapter);
            orderTotalText.setText(currencySymbol + String.format("%.2f", orderTotal));
            // Set before the receiver replay below, which calls this listener directly.
            activity.resultListener = new CartReceiverResultListener(this, adapter);
            JSONObject r = o.optJSONObject("Receiver");
            // With no Receiver object, nothing here fills the receiver views.
            cartData.hasReceiver = r != null;
            if (r != null) {
                ReceiverInfo2 receiver = new ReceiverInfo2();
                // Missing numeric fields read as 0.
                receiver.id = r.optInt("ID");
                receiver.cityId = r.optInt("City");
                receiver.receiverName = r.optString("ReceiverName");
                receiver.mobileNumber = r.optString("MobileNumber");
                receiver.phoneNumber = r.optString("PhoneNumber");
                receiver.address = r.optString("Address");
                // Passes the receiver under the extra ReceiverInfo, with request code 60234 and
                // result code 10002.
                activity.resultListener.onActivityResult(60234, 10002, new Intent().putExtra("ReceiverInfo", receiver));
            }
        } catch (JSONException e) {
            // Any missing required field or wrong type ends here with the invalid-response prompt.
            showErrorDialog(this, activity, activity.getString(R.string.invailed_resp));
        }
    }

    public void showOptions(List options, LinearLayout layout) {
        // Clears the layout first, then adds one TextView per option in list order using
        // String.valueOf, so a null option shows as null.
        layout.removeAllViews();
        for (Object option : options) {
            TextView text = new TextView(getContext());
            text.setText(String.valueOf(option));
            layout.addView(text);
        }
    }

    public static BaseActivity getActivity(WeShopOrderCartView v) {
        return v.activity;
    }

    public static Handler getHandler(WeShopOrderCartView v) {
        return v.handler;
    }

    public static Dialog getProgressDialog(WeShopOrderCartView v) {
        return v.progressDialog;
    }

    public static void showErrorDialog(WeShopOrderCartView v, BaseActivity activity, String message) {
        new AlertDialog.Builder(activity).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title)
                .setMessage(message).setNeutralButton(R.string.dialog_close, new CartDismissListener(v)).show();
    }

    public static OrderCartInfo getCartData(WeShopOrderCartView v) {
        return v.cartData;
    }

    public static String getCartId(WeShopOrderCartView v) {
        return v.cartId;
    }

    public static long getReceiverId(WeShopOrderCartView v) {
        return v.receiverId;
    }

    public static void setReceiverId(WeShopOrderCartView v, long receiverId) {
        v.receiverId = receiverId;
    }

    public static long getFeeReceiverId(WeShopOrderCartView v) {
        return v.feeReceiverId;
    }

    public static void setFeeReceiverId(WeShopOrderCartView v, long feeReceiverId) {
        v.feeReceiverId = feeReceiverId;
    }

    public static TextView getReceiverNameText(WeShopOrderCartView v) {
        return v.receiverNameText;
    }

    public static TextView getReceiverAddressText(WeShopOrderCartView v) {
        return v.receiverAddressText;
    }

    public static View getNoReceiverHint(WeShopOrderCartView v) {
        return v.noReceiverHint;
    }

    public static double getGoodsTotal(WeShopOrderCartView v) {
        return v.goodsTotal;
    }

    public static double getOrderTotal(WeShopOrderCartView v) {
        return v.orderTotal;
    }

    public static void setOrderTotal(WeShopOrderCartView v, double orderTotal) {
        v.orderTotal = orderTotal;
    }

    /**
     * Changes only the number; orderTotalText keeps its text until someone sets it again.
     */
    public static void addToOrderTotal(WeShopOrderCartView v, double amount) {
        v.orderTotal += amount;
    }

    public static TextView getOrderTotalText(WeShopOrderCartView v) {
        return v.orderTotalText;
    }

    public static String getCurrencySymbol(WeShopOrderCartView v) {
        return v.currencySymbol;
    }

    public static void appendSellerComment(WeShopOrderCartView v, String param) {
        // Plain concatenation with no separator, so each param must carry its own delimiter.
        v.commentParams += param;
    }

    public static String getCommentParams(WeShopOrderCartView v) {
        return v.commentParams;
    }

    public static String getExtraParams(WeShopOrderCartView v) {
        return v.extraParams;
    }
}
