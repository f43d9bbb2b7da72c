/*
 * Listener for the map library's network and permission callbacks. It logs each error code and
 * shows a toast from a string resource through the application instance.
 */
package unnamed;

import android.widget.Toast;

import cn.weishequ.client2042837.MyApplication;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener
  implements MKGeneralListener
{
  public final void onGetNetworkState(int iError)
  {
    Logger.debug("MyGeneralListener", "onGetNetworkState error is " + iError);
    Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(2131165376), Toast.LENGTH_LONG).show();
  }

  public final void onGetPermissionState(int iError)
  {
    Logger.debug("MyGeneralListener", "onGetPermissionState error is " + iError);
    // Only a permission error code of 0 shows the toast and clears mapPermissionGranted; other
    // codes are only logged.
    if (iError == 0)
    {
      Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(2131165376), Toast.LENGTH_LONG).show();
      MyApplication.instance.mapPermissionGranted = false;
    }
  }
}
