/*
 * When clicked, drops the ActionView's photo: the photo Uri is set to null, the preview image is
 * cleared and the preview container is hidden.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import cn.weishequ.client2042837.view.ActionView;

public final class ClearPhotoClickListener implements View.OnClickListener {
	private ActionView view;
	
	public ClearPhotoClickListener(ActionView actionView) {
		this.view = actionView;
	}
	
	@Override
	public final void onClick(View clicked) {
		ActionView.setPhotoUri(this.view, (Uri)null);
		ActionView.getPhotoPreview(this.view).imageView.setImageBitmap(null);
		ActionView.getPhotoPreview(this.view).container.setVisibility(View.GONE);
	}
}
