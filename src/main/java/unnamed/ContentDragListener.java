/*
 * Lets the user drag the touched view up and down the screen, keeping the content view's menu at
 * the same height. A touch that never really moved counts as a back tap. ACTION_DOWN records the
 * raw Y and resets the shared canscroll and change flags on the content view. Each ACTION_MOVE
 * shifts both views by the vertical delta and moves the start point to the current Y. ACTION_UP
 * goes back, or finishes the activity, only while change is still false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.view.ContentShowView;

public final class ContentDragListener implements View.OnTouchListener {
	private ContentShowView contentView;

    public ContentDragListener(ContentShowView view) {
        this.contentView = view;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction())
        {
            case android.view.MotionEvent.ACTION_DOWN: // 按住事件发生后执行代码的区域
            {
            	contentView.webviewtool_y = (int)event.getRawY();
            	contentView.canscroll = true;
            	contentView.change = false;
                break;
            }

            case android.view.MotionEvent.ACTION_MOVE: // 移动事件发生后执行代码的区域
            {
            	int dis_y = (int)event.getRawY() - contentView.webviewtool_y;
                int top = view.getLeft();
                int left_menu = contentView.menu.getLeft();
                int t = view.getTop() + dis_y;
                int bottom = view.getRight();
                int right_menu = contentView.menu.getRight();
                int b = view.getBottom() + dis_y;
                
                if (contentView.canscroll)
                {
                	// A shift of 5 pixels or less on both edges is ignored, so finger jitter is
                	// not a drag. Example: getTop 100 and a delta of 4 give t 104; |4| is not
                	// above 5, so nothing moves and change stays false.
                	if ((Math.abs(t - view.getTop()) > 5) || (Math.abs(b - view.getBottom()) > 5))
                	{
                		// Clamping keeps the view on screen and keeps its height. With height 80
                		// and t -20, t becomes 0 and b 80. With screenHeight 800 and b 830, b
                		// becomes 800 and t 720. The horizontal edges keep their current values.
                		if (t < 0) {
                            t = 0;
                            b = 0 + view.getHeight();
                        }
                        if (b > contentView.screenHeight) {
                            b = contentView.screenHeight;
                            t = b - view.getHeight();
                        }
                        view.layout(top, t, bottom, b);
                        contentView.menu.layout(left_menu, t, right_menu, b);
                        // Moving the start point here makes the next delta relative to this move,
                        // not to the first touch, so the view does not jump by the accumulated
                        // distance.
                        contentView.webviewtool_y = (int)event.getRawY();
                        contentView.change = true;
                	}
                }
                
                break;
            }
            
            case android.view.MotionEvent.ACTION_UP: // 松开事件发生后执行代码的区域
            {
            	if (!contentView.change)
                {
                    if (contentView.historyback.size() > 1) {
                        contentView.back();
                    } else {
                    	contentView.context.finish();
                    }
                }
            	contentView.canscroll = false;
            	break;
            }

            default:
                break;
        }
        return false; // 此处必须返回false，否则OnClickListener获取不到监听
    }
}
