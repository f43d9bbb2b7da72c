/*
 * Submit button handler for the evaluation view. It hides the keyboard and shows a toast if the
 * view says it cannot submit yet. Otherwise it joins the uploaded picture ids and hands them to a
 * SubmitRunnable on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

import java.util.List;

//评价提交
public final class SubmitClickListener2 implements View.OnClickListener
{
    final WeShopEvaluationView view;
    final ActionItem actionItem;

    public SubmitClickListener2(WeShopEvaluationView weShopEvaluationView, ActionItem actionItem)
    {
        this.view = weShopEvaluationView;
        this.actionItem = actionItem;
    }

    public final void onClick(View v)
    {
        WeShopEvaluationView.getInputManager(view).hideSoftInputFromWindow(WeShopEvaluationView.getEvaluationInput(view).getWindowToken(), 0);
        if (!WeShopEvaluationView.canSubmit(view))
        {
            Toast.makeText(WeShopEvaluationView.getActivity(view), R.string.we_shop_add_more_10_items, Toast.LENGTH_SHORT).show();
        }
        else
        {
            // 拼接图片id
            String picIds = "";
            for (int i=0; i<WeShopEvaluationView.getUploadedPics(view).size(); i++)
            {
                List pics = WeShopEvaluationView.getUploadedPics(view).get(i).pics;
                // Takes the first PicInfo of each upload, each id followed by a comma: ids 12 and
                // 34 give 12,34, and no uploads give an empty string.
                picIds += ((PicInfo) pics.get(0)).id + ",";
            }
            new Thread(new SubmitRunnable(this, picIds)).start();
        }
    }
}
