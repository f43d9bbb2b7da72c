/*
 * Background loop that drives the page's picture gallery back and forth, keeping its direction in
 * the page's backward flag, which it flips itself at each end.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class AutoScrollRunnable implements Runnable
{
	private WeShopDetailPageView pageView;

	public AutoScrollRunnable(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	public final void run()
	{
		// Every 3 seconds moves the gallery one step, reversing direction at either end, until the
		// thread is interrupted
		while (true)
		{
			try
			{
				Thread.sleep(3000L);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
				return;
			}
			// The position is read before scrolling, so the flip tests where the gallery was; with
			// 3 pictures, moving forward from index 2 scrolls and then turns the direction to
			// backward.
			int index = WeShopDetailPageView.getPictureGallery(pageView).getSelectedItemPosition();
			WeShopDetailPageView.setManualScrolling(pageView, false);
			if (WeShopDetailPageView.isScrollingBackward(pageView))
			{
				WeShopDetailPageView.getPictureGallery(pageView).scrollToPrevious();
				if (index <= 0)
					WeShopDetailPageView.setScrollingBackward(pageView, !WeShopDetailPageView.isScrollingBackward(pageView));
				continue;
			}
			WeShopDetailPageView.getPictureGallery(pageView).scrollToNext();
			if (index >= -1 + WeShopDetailPageView.getPageData(pageView).detail.pictureUrls.size())
				WeShopDetailPageView.setScrollingBackward(pageView, !WeShopDetailPageView.isScrollingBackward(pageView));
		}
	}
}
