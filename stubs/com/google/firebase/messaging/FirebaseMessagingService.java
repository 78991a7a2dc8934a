// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here):
// the service that receives push messages and new tokens. No message or token arrives unless a test
// hands one in by calling onMessageReceived / onNewToken on the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
