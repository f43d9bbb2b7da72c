/*
 * Holds one share option's icon resource, label and share type. The activity argument is not
 * stored.
 */
package unnamed;

import cn.weishequ.client2042837.ShareActivity;

public final class ShareItem {
    Integer iconRes;
    String label;
    int shareType;

    public ShareItem(ShareActivity activity, Integer iconRes, String label, int shareType) {
        super();
        this.iconRes = iconRes;
        this.label = label;
        this.shareType = shareType;
    }
}
