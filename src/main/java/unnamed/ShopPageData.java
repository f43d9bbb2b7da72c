/*
 * Parses a goods detail answer into four parts: the item detail, the comment section, a list of
 * action entries, and the shop's id and cart flag. Most nested keys are required, and a missing
 * Item, Pictures, BuyAction, FavUsers, MoreAction, Actions or Shop throws JSONException. Scalar
 * fields fall back to defaults.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ShopPageData {
    public Detail detail;
    public CommentSection commentSection;
    public ArrayList<ActionEntry> actionEntries;
    /**
     * Raw-typed list holding the same URLs as detail.pictureUrls, filled as its own list.
     */
    public ArrayList pictures;
    public ShopInfo shopInfo;

    /** The goods detail answer (/weshop/item/WsItemDetail). */
    public ShopPageData(JSONObject json) throws JSONException {
        JSONObject item = json.getJSONObject("Item");
        detail = new Detail();
        detail.title = item.optString("Title");
        detail.itemId = item.optLong("ItemId");
        detail.groupId = item.optLong("GroupId");
        detail.pictureUrls = new ArrayList<String>();
        JSONArray urls = item.getJSONArray("Pictures");
        for (int i = 0; i < urls.length(); i++)
            detail.pictureUrls.add(urls.getString(i));
        // A new list with the same URL strings, so adding to or removing from one list leaves the
        // other unchanged.
        pictures = new ArrayList(detail.pictureUrls);
        // Price carries only the currency symbol, and no amount is read into it here.
        detail.price = new Price();
        detail.price.currencySymbol = item.optString("CurrencySymbol");
        detail.buyAction = new ActionItem(item.getJSONObject("BuyAction"));
        detail.favorited = item.optBoolean("Favorited");
        // FavCount is taken as given and is not checked against the number of FavUsers entries.
        detail.favoriteCount = item.optInt("FavCount");
        detail.favoriteUsers = new ArrayList<FavoriteEntry>();
        JSONArray users = item.getJSONArray("FavUsers");
        for (int i = 0; i < users.length(); i++)
            detail.favoriteUsers.add(new FavoriteEntry(users.getJSONObject(i)));
        commentSection = new CommentSection();
        commentSection.moreAction = new ActionItem(json.getJSONObject("MoreAction"));
        // The Comments array is read from the top-level object, not from Item.
        commentSection.comments = CommentItem.list(json, "Comments");
        actionEntries = new ArrayList<ActionEntry>();
        JSONArray actions = json.getJSONArray("Actions");
        for (int i = 0; i < actions.length(); i++) {
            ActionEntry entry = new ActionEntry();
            entry.action = new ActionItem(actions.getJSONObject(i));
            actionEntries.add(entry);
        }
        shopInfo = new ShopInfo();
        // Shop is looked up twice, and either read throws when it is missing.
        shopInfo.id = json.getJSONObject("Shop").optLong("ID");
        shopInfo.cartEnabled = json.getJSONObject("Shop").optBoolean("CartEnabled");
    }

    public static final class Detail {
        public String title;
        public long itemId;
        public long groupId;
        public ArrayList<String> pictureUrls;
        public Price price;
        public ActionItem buyAction;
        public boolean favorited;
        public int favoriteCount;
        public ArrayList<FavoriteEntry> favoriteUsers;
    }

    public static final class Price {
        public String currencySymbol;
    }

    public static final class CommentSection {
        public ActionItem moreAction;
        public ArrayList<CommentItem> comments;
    }

    public static final class ShopInfo {
        public long id;
        public boolean cartEnabled;
    }
}
