/*
 * Turns incoming Firebase Cloud Messaging data payloads into notifications that open the app when
 * tapped, and passes refreshed registration tokens to FcmHelper. onMessageReceived reads the data
 * map, drops messages without a traceId, and builds a PushJump.Data from the other keys. It then
 * reports the push through ApiDataUtils and attaches the jump data to an intent for HomeActivity
 * if that is running, or SplashActivity if not. showNotification wraps that intent in a
 * PendingIntent and posts it under an id taken from the data map.
 */
package com.velnomex.manhua.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cyririx.lib.Sera;
import com.cyririx.lib.data.ApiDataUtils;
import com.cyririx.lib.utils.Log;
import com.velnomex.manhua.R;
import com.velnomex.manhua.ui.activity.HomeActivity;
import com.velnomex.manhua.ui.activity.SplashActivity;

import fcm.FcmHelper;

import jump.PushJump;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The id is both the PendingIntent request code and the notification id. A second call with
     * the same id replaces the earlier notification, and FLAG_UPDATE_CURRENT swaps the extras of
     * the existing PendingIntent instead of making a new one.
     */
    private void showNotification(Intent it, int id,
                                  String title, String content){
        PendingIntent pi;
        // Set notification must have FLAG_IMMUTABLE flag.
        pi = PendingIntent.getActivity(this, id, it,
                PendingIntent.FLAG_UPDATE_CURRENT |PendingIntent.FLAG_IMMUTABLE);
        Log.d("PMU-push", "Service  pendingIntent: " + pi);
        // From O onward a notification posted to a channel that does not exist is not shown, so
        // the channel call comes before notify. Sound then comes from the channel, which is why
        // only the older branch sets one on the builder.
        if (Build.VERSION.SDK_INT  >=  Build.VERSION_CODES.O) {
            String notifyChannelId = getResources().getString(R.string.u);
            // 创建消息channel + 创建通知实例对象
            FcmHelper.createNotificationChannel(this);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(this, notifyChannelId)
                    .setSmallIcon(R.mipmap.a)                  // 设置小图标
                    .setContentTitle(title)     // 设置标题
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setContentIntent(pi);                                  // 设置点击跳转行为
            notificationManager = ((NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE));
            notificationManager.notify(id, notifyBuilder.build());

        } else {
            // Before O the channel id given to the builder is ignored, so the default notification
            // sound is set directly on the builder.
            String notifyChannelId = getResources().getString(R.string.u);
            // 旧api创建通知
            Uri ringUrl = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(this, notifyChannelId)
                    .setSmallIcon(R.mipmap.a)          // 设置小图标
                    .setContentTitle(title)                   // 设置标题
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setSound(ringUrl)                 // 设置声音
                    .setContentIntent(pi);                                  // 设置点击跳转行为
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(id, notifyBuilder.build());
        }
    }


    /**
     * Only the data payload leads to a report and a notification; a notification-only payload is
     * just logged. Any exception thrown inside the try ends the method with nothing posted.
     */
    @Override
    public void onMessageReceived(final RemoteMessage message) {
        Log.w("PMU-push", "Service  推送 : " + message.toString());
        try {
            RemoteMessage.Notification notification = message.getNotification();
            if (notification != null) {
                Log.i("PMU-push", "Service  通知 : " + notification.getBody());
            }
            // An empty data map means nothing is reported or shown.
            if (!message.getData().isEmpty()) {
                Log.e("PMU-push", "Service  消息 : " + message.getData());
                JSONObject data = new JSONObject(message.getData());
                String traceId = data.optString("traceId");
                // A missing or empty traceId returns before the report, so such messages are
                // neither reported nor shown.
                if (TextUtils.isEmpty(traceId)) {
                    return;
                }
                // Data map values are strings, so optInt parses them: "12" gives 12, while a
                // missing or non-numeric value gives 0. optString gives "" for a missing key.
                PushJump.Data pushData = new PushJump.Data(data.optInt("jump_type"));
                pushData.setTrace(traceId, data.optString("strategyId"), data.optString("layering"), data.optString("classify"));
                try {
                    pushData.bookId = data.optInt("book_id");
                } catch (Exception e) {
                    pushData.bookId = 0;
                }
                try {
                    pushData.chapterOrder = data.optInt("chapter_order");

                } catch (Exception e) {
                    pushData.chapterOrder = 0;
                }
                pushData.url = data.optString("url");
                Log.d("PMU-push", "Service  推送消息: " + pushData.describe());
                // The report is sent before the intent and notification are built, so it still
                // goes out if a later step throws.
                ApiDataUtils.INSTANCE.pushReport(0, traceId, 0);

                boolean isActivityRunning = Sera.isActivityRunning(this, "HomeActivity");
                Log.d("PMU-push", "Service  HomeActivity: " + isActivityRunning);
                Intent it = new Intent();
                if (isActivityRunning) {
                    // Activity活着
                    it.setClass(this, HomeActivity.class);
                } else {
                    // Activity杀死
                    it.setClass(this, SplashActivity.class);
                }
                // If the chosen activity is already in the task, the activities above it are
                // finished and the existing instance receives this intent through onNewIntent
                // instead of a new one being created.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                it.putExtra("接收方", "应用");
                PushJump.Companion.attach(pushData, it);
                // 获取id
                int id = message.getData().toString().hashCode();
                Log.d("PMU-push", "Service  intent: " + it);
                Log.d("PMU-push", "Service  id: " + id);
                // Title and body come from the data keys, not the notification payload; missing
                // keys show as empty text.
                showNotification(it, id, data.optString("title"),
                        data.optString("body"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each newly issued registration token is logged and handed to FcmHelper.updateToken.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        Log.e("PMU-push", "FCM token: " + s);

        FcmHelper.updateToken(s);

    }

}
