/*
 * Inflates the account screen and fills its list with four string-resource labels through a
 * one-line-per-item ArrayAdapter. It attaches a ManageAccountItemClickListener and sets the title.
 * The list is also stored in the activity's listView field, and all the later setup goes through
 * that field.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.ManageAccountActivity;

public final class ManageAccountLayout extends RelativeLayout
{

	public ManageAccountLayout(ManageAccountActivity manageaccountactivity, Context context)
	{
		super(context);
		activity = manageaccountactivity;
		inflate(context, 2130903137, this);

		ListView optionList = (ListView)findViewById(2131362126);
		manageaccountactivity.listView = optionList;
		manageaccountactivity.listView.setDividerHeight(1);
		// The label order sets what each row opens: the first label is position 0 in
		// ManageAccountItemClickListener, the second is position 1, and so on.
		manageaccountactivity.listView.setAdapter(new ArrayAdapter<String>(manageaccountactivity, android.R.layout.simple_list_item_1, new String[] {

		manageaccountactivity.getString(2131165349), manageaccountactivity.getString(2131165249), manageaccountactivity.getString(2131165351),
		manageaccountactivity.getString(2131165352)}));
		manageaccountactivity.listView.setOnItemClickListener(new ManageAccountItemClickListener(this, manageaccountactivity));
		manageaccountactivity.setTitleText(getResources().getString(2131165283), null);
	}

	final ManageAccountActivity activity;
}
