/*
 * Records action 200009 for the user-info view, then loads the profile avatar into the given round
 * image view. The image URL, display width and display height all use 70 dp converted to pixels
 * for the view's activity, so the requested image matches the shown size.
 */
package unnamed;

import cn.weishequ.client2042837.component.RoundImageView;
import cn.weishequ.client2042837.view.WeShopUserInfoView;

public final class AvatarLoadRunnable
  implements Runnable
{
  private WeShopUserInfoView view;
  private UserCentreInfo info;
  private RoundImageView avatar;

  public AvatarLoadRunnable(WeShopUserInfoView view, UserCentreInfo info, RoundImageView avatar)
  {
    this.view = view;
    this.info = info;
    this.avatar = avatar;
  }

  @Override
  public final void run()
  {
    WeShopUserInfoView.trackAction(this.view, 200009);
    // The 70 dp conversion is computed three times: once for the URL width and once each for the
    // display width and height.
    WeShopUserInfoView.getActivity(this.view).imageLoader.displayImage(WeShopUserInfoView.getActivity(this.view), ApiClient.getImageUrl(WeShopUserInfoView.getActivity(this.view), this.info.profile.avatarUrl, DensityUtils.dipToPx(WeShopUserInfoView.getActivity(this.view), 70.0F), 0), this.avatar, DensityUtils.dipToPx(WeShopUserInfoView.getActivity(this.view), 70.0F), DensityUtils.dipToPx(WeShopUserInfoView.getActivity(this.view), 70.0F), null, 0);
  }
}
