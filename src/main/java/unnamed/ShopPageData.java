package unnamed;

import java.util.ArrayList;

public final class ShopPageData {
    public Detail detail;
    public CommentSection commentSection;
    public ArrayList<ActionEntry> actionEntries;
    public ArrayList pictures;
    public ShopInfo shopInfo;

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
