/*
 * Opens a single-choice dialog for text size. It preselects the option that matches the style
 * stored under txtSize in the htmlshow preferences. The chosen item goes to
 * TextSizeChoiceListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.ContentShowView;

public final class TextSizeMenuListener implements MenuItem.OnMenuItemClickListener
{
	final ContentShowView view;

	public TextSizeMenuListener(ContentShowView view)
	{
		this.view = view;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		final SharedPreferences preferences = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		// With no value saved, Small is the default.
		int textSize = preferences.getInt("txtSize", android.R.style.TextAppearance_Small);
		// Small maps to 0 and Medium to 1; any other stored value, including Large, preselects 2.
		int selected = 2;
		if (textSize == android.R.style.TextAppearance_Small)
			selected = 0;
		else if (textSize == android.R.style.TextAppearance_Medium)
			selected = 1;
		CharSequence[] choices = new CharSequence[3];
		choices[0] = view.context.getString(R.string.smallt);
		choices[1] = view.context.getString(R.string.middlet);
		choices[2] = view.context.getString(R.string.larget);
		// The dialog is kept on the view, so code holding the view can reach and close it.
		view.dialog = new AlertDialog.Builder(view.context).setIcon(R.drawable.icocaution).setTitle(R.string.textszie).setSingleChoiceItems(choices, selected, new TextSizeChoiceListener(this)).show();
		return false;
	}
}
