/*
 * Reads two flags from the intent, creates a progress dialog and shows the option list view;
 * initOptionList then fills the list with rows that carry fixed numeric codes. The public listView
 * must be assigned, by the layout or by other code, before initOptionList runs.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListLayout;

public class OptionListActivity extends Activity {
    public ListView listView;
    public boolean shiftIcons;
    public boolean fromUserInfo;
    /**
     * Bound to the main looper, so posts from any thread run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hiding the account row shifts the icons of the rows after it.
        shiftIcons = getIntent().getBooleanExtra("HideAccount", false);
        fromUserInfo = getIntent().getBooleanExtra("isFromUserInfo", false);
        progressDialog = new ProgressDialog(this);
        setContentView(new OptionListLayout(this, this));
    }

    public static ProgressDialog getProgressDialog(OptionListActivity a) {
        return a.progressDialog;
    }

    public static void initOptionList(OptionListActivity a) {
        ArrayList<OptionItem> items = new ArrayList<OptionItem>();
        // Rows are added in display order with codes 1, 5, 2, 3, 4, 7, 6. With HideAccount set,
        // the code-5 row is skipped, which leaves six rows: home, local settings, check update,
        // share, logout, exit.
        items.add(new OptionItem(a, a.getString(R.string.option_home), 1));
        if (!a.shiftIcons)
            items.add(new OptionItem(a, a.getString(R.string.option_account), 5));
        items.add(new OptionItem(a, a.getString(R.string.option_local_settings), 2));
        items.add(new OptionItem(a, a.getString(R.string.option_check_update), 3));
        items.add(new OptionItem(a, a.getString(R.string.option_share), 4));
        items.add(new OptionItem(a, a.getString(R.string.option_logout), 7));
        items.add(new OptionItem(a, a.getString(R.string.option_exit), 6));
        a.listView.setAdapter(new OptionListAdapter(a, a, items));
    }
}
