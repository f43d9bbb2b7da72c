package cn.weishequ.client2042837;

import android.app.Activity;

public class FileListActivity extends Activity {
}
