// Stand-in for JPush's cn.jpush.android.service.JCommonService (not served by Maven Central): the
// service JPush keeps alive for its long connection. With no push server there is no connection
// to keep, so it binds to nothing and stops once started.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
