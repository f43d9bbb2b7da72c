/*
 * Drags the touched view vertically, keeping the content view's goback view level with it. A tap
 * without a drag swaps the floating controls for the toolbar. DOWN resets the shared fields
 * webviewtool_y, canscroll and change on the content view, MOVE updates them, and UP reads them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.view.ContentShowView;

public final class ToolbarDragListener implements View.OnTouchListener {
	private ContentShowView view;
	private ActionItem item;

	public ToolbarDragListener(ContentShowView contentView, ActionItem actionItem) {
		this.view = contentView;
		this.item = actionItem;
	}

	/**
	 * Inside this method the parameter view shadows the field: this.view is the content view, and
	 * view is the touched view.
	 */
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction())
        {
            case android.view.MotionEvent.ACTION_DOWN: // 按住事件发生后执行代码的区域
            {
            	this.view.webviewtool_y = (int)event.getRawY();
                this.view.canscroll = true;
                this.view.change = false;
                break;
            }

            case android.view.MotionEvent.ACTION_MOVE: // 移动事件发生后执行代码的区域
            {
            	int dis_y = (int)event.getRawY() - this.view.webviewtool_y;
                int left_back = this.view.goback.getLeft();
                int left_menu = view.getLeft();
                int t = view.getTop() + dis_y;
                int bottom = this.view.goback.getRight();
                int right_menu = view.getRight();
                int b = view.getBottom() + dis_y;
                
                if (this.view.canscroll)
                {
                	// Shifts of 5 pixels or less on both edges are ignored, so a plain tap keeps
                	// change false.
                	if ((Math.abs(t - view.getTop()) > 5) || (Math.abs(b - view.getBottom()) > 5))
                	{
                		// Clamps to the range 0 to screenHeight and keeps the height. Example:
                		// height 80 and t -20 give t 0 and b 80.
                		if (t < 0) {
                            t = 0;
                            b = 0 + view.getHeight();
                        }
                        if (b > this.view.screenHeight) {
                            b = this.view.screenHeight;
                            t = b - view.getHeight();
                        }
                        view.layout(left_menu, t, right_menu, b);
                        // goback keeps its own left and right edges but takes the new top and
                        // bottom, so both views move together.
                        this.view.goback.layout(left_back, t, bottom, b);
                        this.view.webviewtool_y = (int)event.getRawY();
                        this.view.change = true;
                	}
                }
                
                break;
            }
            
            case android.view.MotionEvent.ACTION_UP: // 松开事件发生后执行代码的区域
            {
            	// With displayMode 1, a tap leaves the floating controls as they are.
            	if (!this.view.change && item.displayMode != 1)
                {
                	this.view.goback.setVisibility(View.GONE);
                	this.view.menu.setVisibility(View.GONE);
                	this.view.toolbar.setVisibility(View.VISIBLE);
                }
            	this.view.canscroll = false;
            	break;
            }

            default:
                break;
        }
        return false; // 此处必须返回false，否则OnClickListener获取不到监听
    }
}
