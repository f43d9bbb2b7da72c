package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

// Sends the thumb-up request of the comment list, despite its name.
public final class CommentListWrapper implements Runnable {
    final WeShopCommentListView listView;

    public CommentListWrapper(WeShopCommentListView listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
