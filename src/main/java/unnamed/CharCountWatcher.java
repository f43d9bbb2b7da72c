/*
 * After each edit, keeps the evaluation view's counter text in step with the input by filling the
 * remaining-character count into a hint string.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

public final class CharCountWatcher implements TextWatcher
{
    private WeShopEvaluationView view;

    public CharCountWatcher(WeShopEvaluationView weShopEvaluationView)
    {
        this.view = weShopEvaluationView;
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {
    }

    public final void afterTextChanged(Editable editable)
    {
        // 剩余可输入字数
        int count = 140 - editable.length();
        // Every '#' in the hint becomes the count. 25 typed characters give 115, and input longer
        // than 140 gives a negative number, e.g. 150 gives -10.
        WeShopEvaluationView.getCountText(view).setText
            (WeShopEvaluationView.getActivity(view).getString(R.string.we_shop_evaluation_hint)
                .replace("#", String.valueOf(count)));
    }
}
