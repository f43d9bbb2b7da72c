package cn.weishequ.client2042837;

import android.app.Activity;

public class AlarmAlert extends Activity {
}
