/*
 * Sets up the channel that push notifications post into, and passes a new push token on.
 * createNotificationChannel can run at every start. updateToken stores the token in InitSDK before
 * it asks ApiUtil to report it.
 */
package fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.cyririx.lib.utils.InitSDK;
import com.velnomex.manhua.R;
import com.velnomex.manhua.http.ApiUtil;

/**
 * The push service's helpers: the notification channel its messages are shown in, and the token
 * kept and registered with the backend.
 */
public class FcmHelper {

    public static void createNotificationChannel(Context context) {
        // Notification channels exist only from API 26, and older versions show notifications
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(context.getString(R.string.u), "channel_app", NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public static void updateToken(String token) {
        InitSDK.get().setFCMToken(token);
        ApiUtil.get().上报推送TOKEN();
    }
}
