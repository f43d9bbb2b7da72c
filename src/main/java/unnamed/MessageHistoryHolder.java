package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

public final class MessageHistoryHolder {
    final WeShopMessageHistroyListView listView;

    public MessageHistoryHolder(WeShopMessageHistroyListView listView) {
        this.listView = listView;
    }
}
