package unnamed;

import cn.weishequ.client2042837.ShareActivity;

public final class ShareItem {
    Integer iconRes;
    String label;
    int shareType;

    public ShareItem(ShareActivity shareactivity, Integer integer, String s, int i) {
        super();
        iconRes = integer;
        label = s;
        shareType = i;
    }
}
