/*
 * Toggles the detail page's fold panel open or shut on click. It reads the view's folded and
 * animating flags, turns the arrow, and starts a SlideAnimTask with the panel height and a signed
 * step. That task flips the folded flag and clears the animating flag when it finishes.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class ExpandClickListener implements View.OnClickListener
{
    private WeShopDetailPageView detailView;

    public ExpandClickListener(WeShopDetailPageView detailPageView)
    {
        this.detailView = detailPageView;
    }

    public final void onClick(View view)
    {
        // Clicks while a slide is running are ignored, so a second task does not start over a
        // running one.
        if (!WeShopDetailPageView.isAnimating(detailView))
        {
            if (WeShopDetailPageView.isFolded(detailView))
            {
                WeShopDetailPageView.getFoldPanel(detailView).setVisibility(View.VISIBLE);
                // setRotation exists only from API 11, so older devices skip the arrow turn.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                {
                    WeShopDetailPageView.getArrowView(detailView).setRotation(180f);
                }

                new SlideAnimTask(detailView)
                    .execute(new Integer[] {Integer.valueOf(Math.abs(WeShopDetailPageView.getFoldPanel(detailView).getHeight())), Integer.valueOf(15)});
            }
            else
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                {
                    WeShopDetailPageView.getArrowView(detailView).setRotation(360f);
                }

                new SlideAnimTask(detailView)
                    .execute(new Integer[] { Integer.valueOf(Math.abs(WeShopDetailPageView.getFoldPanel(detailView).getHeight())), Integer.valueOf(-22)});
            }

        }
    }
}
