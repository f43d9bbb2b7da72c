package cn.weishequ.client2042837;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CheckNewService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
