// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.List;
import java.util.Map;

/** The answers, by path without its extension (see stubs/README.md). */
public final class Endpoints {
    static Json answer(StubServer s, String path, Map<String, String> query) {
        switch (path) {
            case "/passport/UserRegAuto":
                return userRegAuto(s, query);
            case "/index/Home":
                return home(s, query);
            case "/utility/Update":
                return OptionEndpoints.update(s, query);
            case "/weshop/login/WsUserLogout":
                return OptionEndpoints.logout(s, query);
            case "/apns/Bind":
                return OptionEndpoints.bind(s, query);
            case "/apns/CheckNew":
                return OptionEndpoints.checkNew(s, query);
            case "/utility/ActionResult":
                return OptionEndpoints.actionResult(s, query);
            case "/weshop/user/WsReceiverList":
                return AddressEndpoints.list(s, query);
            case "/weshop/user/WsReceiverAdd":
                return AddressEndpoints.add(s, query);
            case "/weshop/user/WsReceiverEdit":
                return AddressEndpoints.edit(s, query);
            case "/weshop/user/WsAreaList":
                return AddressEndpoints.areas(s, query);
            case "/weshop/login/WsUserLoginSendPhoneCode":
                return AddressEndpoints.sendPhoneCode(s, query);
            case "/weshop/login/WsUserLoginByPhone":
                return AddressEndpoints.loginByPhone(s, query);
            case "/content/ContentShow": return ContentEndpoints.contentShow(s, query);
            case "/content/FeedList": return ContentEndpoints.feedList(s, query);
            case "/module/Page":
                return ListEndpoints.modulePage(s, query);
            case "/list/List":
                return ListEndpoints.list(s, query);
            case "/content/share2aiidnew":
                return ShareEndpoints.share(s, query);
            case "/weshop/user/WsMsgList":
                return MessageEndpoints.history(s, query);
            case "/weshop/user/WsMsgLast":
                return MessageEndpoints.last(s, query);
            case "/weshop/user/WsMsgAdd":
                return MessageEndpoints.add(s, query);
            case "/weshop/order/WsShopCartList":
                return CartEndpoints.cartList(s, query);
            case "/weshop/order/WsShopCartEdit":
                return CartEndpoints.cartEdit(s, query);
            case "/weshop/order/WsOrderCart":
                return CartEndpoints.orderCart(s, query);
            case "/weshop/order/WsOrderCartSubmit":
                return CartEndpoints.orderCartSubmit(s, query);
            case "/weshop/order/WsOrderConfirm":
                return CartEndpoints.orderConfirm(s, query);
            case "/weshop/order/WsOrderCartYunfeiCalculator":
                return CartEndpoints.yunfei(s, query);
            case "/weshop/order/WsOrderList":
                return OrderEndpoints.list(s, query);
            case "/weshop/order/WsOrderDetail":
                return OrderEndpoints.detail(s, query);
            case "/weshop/order/WsOrderLogistic":
                return OrderEndpoints.logistic(s, query);
            case "/passport/UserLogin":
                return AccountEndpoints.login(s, query);
            case "/passport/UserReg":
                return AccountEndpoints.register(s, query);
            case "/passport/UserNameEdit":
                return AccountEndpoints.changeName(s, query);
            case "/passport/UserPswEdit":
                return AccountEndpoints.changePassword(s, query);
            case "/weshop/user/WsUserInfo":
                return UserCentreEndpoints.userInfo(s, query);
            case "/weshop/user/WsFriendDynamic":
                return UserCentreEndpoints.friendDynamics(s, query);
            case "/weshop/user/WsHomePage":
                return UserCentreEndpoints.homePage(s, query);
            case "/weshop/item/WsItemDetail":
                return GoodsEndpoints.detail(s, query);
            case "/weshop/item/WsUserFavAdd":
                return GoodsEndpoints.favAdd(s, query);
            case "/weshop/item/WsUserFavDel":
                return GoodsEndpoints.favDel(s, query);
            case "/weshop/item/WsCommentAdd":
                return GoodsEndpoints.commentAdd(s, query);
            case "/weshop/item/WsCommentDel":
                return GoodsEndpoints.commentDel(s, query);
            case "/weshop/order/WsShopCartListSimple":
                return GoodsEndpoints.cartCount(s, query);
            case "/weshop/shop/wsindex":
                return GoodsEndpoints.shopHome(s, query);
            case "/weshop/item/WsCommodity":
                return GoodsEndpoints.commodity(s, query);
            case "/weshop/item/WsCommentList":
                return GoodsEndpoints.commentList(s, query, false);
            case "/weshop/item/WsReviewList":
                return GoodsEndpoints.commentList(s, query, true);
            case "/weshop/item/WsCommentApproval":
                return GoodsEndpoints.approval(s, query);
            case "/weshop/item/WsItemThumb":
                return GoodsEndpoints.thumb(s, query);
            case "/weshop/item/WsUploadPic":
                return GoodsEndpoints.uploadPic(s, query);
            case "/weshop/order/WsOrderFinish":
                return GoodsEndpoints.orderFinish(s, query);
            case "/weshop/order/WsOrderPay":
                return PayEndpoints.pay(s, query);
            case "/weshop/order/WsOrderPayCheck":
                return PayEndpoints.payCheck(s, query);
            case "/umspaysh/upload/QMJF":
                return PayEndpoints.plugin(s, query);
            default:
                return null;
        }
    }

    static Json status(boolean success, String message) {
        return Json.object().put("StatusInfo", Json.object().put("Success", success).put("Message", message));
    }

    static Json userRegAuto(StubServer s, Map<String, String> query) {
        String devName = query.getOrDefault("DevName", "");
        if (devName.isEmpty()) return status(false, "DevName is required");
        StubServer.Account a = s.register(devName);
        return status(true, "Registration succeeded").put("LoginStr", a.loginStr).put("UserName", a.userName)
                .put("PassWord", a.password);
    }

    static Json home(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return status(false, "Please log in first");
        Json answer = status(true, "");
        s.table("home").get(0).forEach((k, v) -> answer.put(k, value(s, v)));
        Json groups = Json.array();
        Json entries = null;
        String group = null;
        for (Map<String, String> r : s.table("group")) {
            if (!r.get("group").equals(group)) groups.add(Json.object().put("Entries", entries = Json.array()));
            group = r.get("group");
            entries.add(action(s, r));
        }
        return answer.put("Welcome", "Hello, " + a.userName).put("ThumbActions", actions(s, s.table("thumbaction")))
                .put("Menu", actions(s, s.table("menu"))).put("Groups", groups);
    }

    static Json actions(StubServer s, List<Map<String, String>> records) {
        Json list = Json.array();
        for (Map<String, String> r : records) list.add(action(s, r));
        return list;
    }

    /** An ActionItem from a record; the "group" key only sorts records into groups. */
    static Json action(StubServer s, Map<String, String> record) {
        Json item = Json.object();
        record.forEach((k, v) -> {
            if (!k.equals("group")) item.put(k, value(s, v));
        });
        return item;
    }

    /** Seed values: whole numbers and true/false keep their JSON types; "/..." paths get the server's address. */
    static Object value(StubServer s, String v) {
        if (v.matches("-?\\d+")) return Long.parseLong(v);
        if (v.equals("true") || v.equals("false")) return Boolean.parseBoolean(v);
        return v.startsWith("/") ? s.base() + v : v;
    }
}
