package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.OrderCartInfo;
import unnamed.SellerComment;

public class WeShopOrderCartView extends LinearLayout {
    public ArrayList cartGroups;
    public HashMap<Integer, SellerComment> sellerComments;
    private BaseActivity activity;
    private Handler handler;
    private Dialog progressDialog;
    private OrderCartInfo cartData;
    private String cartId;
    private long receiverId;
    private long feeReceiverId;
    private TextView receiverNameText;
    private TextView receiverAddressText;
    private View noReceiverHint;
    private double goodsTotal;
    private double orderTotal;
    private TextView orderTotalText;
    private String currencySymbol;
    private String commentParams = "";
    private String extraParams = "";

    public WeShopOrderCartView(Context context) {
        super(context);
    }

    public void showOptions(List options, LinearLayout layout) {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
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
        v.commentParams += param;
    }

    public static String getCommentParams(WeShopOrderCartView v) {
        return v.commentParams;
    }

    public static String getExtraParams(WeShopOrderCartView v) {
        return v.extraParams;
    }
}
