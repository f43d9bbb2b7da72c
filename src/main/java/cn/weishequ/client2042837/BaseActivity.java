package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import cn.weishequ.client2042837.component.LayoutRelative;
import unnamed.ActionItem;
import unnamed.ContentShowInfo;
import unnamed.HtmlLoadResult;
import unnamed.ImageLoader;
import unnamed.InnerItem;
import unnamed.ListResult;

public class BaseActivity extends Activity {
    public Dialog menu;
    public View overlay;
    public ImageLoader imageLoader;
    public Bitmap defaultImage;
    public Bitmap defaultAvatar;
    public int screenWidth;
    public int screenHeight;
    public LayoutRelative slidingMenu;
    public ActionItem currentAction;
    public PageData pageData = new PageData();
    private boolean animating;

    public static final class PageData {
        public String orderId;
    }

    public void hideOverlay() {
        throw new UnsupportedOperationException();
    }

    public void selectTab(int index, boolean byUser) {
        throw new UnsupportedOperationException();
    }

    public void onContentTouch() {
        throw new UnsupportedOperationException();
    }

    public void handleAction(ActionItem item, InnerItem innerItem) {
        throw new UnsupportedOperationException();
    }

    public void applyResult(ListResult result) {
        throw new UnsupportedOperationException();
    }

    public void applyHtmlResult(HtmlLoadResult result) {
        throw new UnsupportedOperationException();
    }

    public void showContentInfo(ContentShowInfo info) {
        throw new UnsupportedOperationException();
    }

    public void setPageTitle(String title, Object extra) {
        throw new UnsupportedOperationException();
    }

    public static void setAnimating(BaseActivity activity, boolean animating) {
        activity.animating = animating;
    }

    public static void moveBy(BaseActivity activity, int dx) {
        throw new UnsupportedOperationException();
    }
}
