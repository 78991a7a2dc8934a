/*
 * Receives Firebase Cloud Messaging callbacks and turns qualifying pushes into a system
 * notification that opens HomeActivity. A refreshed token is stored through InitSDK and then
 * reported through ApiUtil. A message produces a notification only when it has both a notification
 * block and a data map, and the data holds a positive jump_type or book_id. The data value travels
 * as an Intent extra through sendNotification, which wraps the intent in a PendingIntent and posts
 * it on a channel chosen by the Android version.
 */
package com.velnomex.manhua.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cyririx.lib.utils.InitSDK;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.ui.activity.HomeActivity;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String s) {
        Log.d("hare-push", "Refreshed token");
        InitSDK.get().setFCMToken(s);
        ApiUtil.get().上报推送TOKEN();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.e("hare-push", "推送 : " + message.toString());
        try {
            // Data-only messages, with no notification block, fall through here and show nothing,
            // so a push must carry both parts to be displayed.
            if (message.getNotification() != null) {
                Log.e("hare-push", "通知 : " + message.getNotification().getBody());
                if (message.getData().size() > 0) {
                    Log.e("hare-push", "消息 : " + message.getData());
                    // Data values arrive as strings, and optInt converts them: "12" gives 12,
                    // while a missing key or a value like "abc" gives 0, which the check below
                    // treats as absent.
                    JSONObject jsonObject = new JSONObject(message.getData());
                    int jumpType = jsonObject.optInt("jump_type");
                    int BookId = jsonObject.optInt("book_id");

                    // jump_type takes precedence: with jump_type=2 and book_id=7, only jump_type=2
                    // is put on the intent and book_id is dropped.
                    if (jumpType > 0 || BookId > 0) {
                        Intent i = new Intent(this, HomeActivity.class);
                        // If HomeActivity is already in the task, the activities above it are
                        // cleared, so the push lands on that instance rather than on top of the
                        // stack.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("status", "Message");
                        if (jumpType > 0) {
                            i.putExtra("jump_type", jumpType);
                            sendNotification(i, message.getNotification());
                        } else {
                            i.putExtra("book_id", BookId);
                            sendNotification(i, message.getNotification());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both branches fix request code 0, and a PendingIntent is matched by intent filter rather
     * than by extras, so a newer push can get back the same one-shot PendingIntent as an earlier
     * one; FLAG_UPDATE_CURRENT replaces its extras with the newer push's.
     */
    private void sendNotification(Intent intent, RemoteMessage.Notification notification) {
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Despite its name, this holds the push title; it becomes the content title, and the push
        // body becomes the content text.
        String messageBody = notification.getTitle();
        // Before Android O there are no notification channels, so the builder's channel id has no
        // effect, and the default notification sound is set on the builder itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String channelId = getResources().getString(2131886222);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(2131689477)
                            .setContentTitle(messageBody)
                            .setContentText(notification.getBody())
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // A fixed id means each push on this path replaces the previous notification instead
            // of adding another one.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        } else {
            String channel1 = "1";
            NotificationChannel notificationChannel = new NotificationChannel(channel1, "channel_app", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating channel "1" on every push is allowed: re-registering an existing id keeps
            // that channel and the user's settings for it.
            manager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channel1)
                            .setSmallIcon(2131689477)
                            .setContentTitle(messageBody)
                            .setContentText(notification.getBody())
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Also a fixed id, different from the pre-O path, so on Android O and later a new push
            // replaces the earlier one.
            notificationManager.notify(1 /* ID of notification */, notificationBuilder.build());

        }
    }
}
