/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification that opens
 * WebViewActivity. onMessageReceived takes the notification title and body plus the text form of
 * the data map and passes them to showNoti. showNoti searches that text for a web entry, puts the
 * chosen page into the intent's "key" extra and posts the notification on a default channel.
 */
package com.gallavia.exchange;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class GFBMessaging extends FirebaseMessagingService {
    @SuppressLint("LongLogTag")
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d("GFBMessaging", String.valueOf(remoteMessage));
        // A message without a notification payload makes getNotification return null, so the
        // exception lands in the catch below and nothing is shown.
        try {
            showNoti(remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody(),
                    String.valueOf(remoteMessage.getData()));
        Log.d("GFBMessaging", String.valueOf(remoteMessage.getData()));
        } catch (Exception e) {
            Log.d("GFBMessaging", String.valueOf(e));
        }
    }

    @SuppressLint("LongLogTag")
    public void showNoti(String title, String message, String data){
        Intent intent = new Intent(this, WebViewActivity.class);
        try {
            // Use the "web" entry of the message data as the page to open, if present
            String page=getString(R.string.domain_name);
            // The search works on the map's toString text, not on the map itself: braces become
            // spaces, so {web=a=b, id=5} becomes " web=a=b, id=5 ", and splitting on comma-space
            // gives " web=a=b" and "id=5 ".
            String entryText=data
                    .replaceAll("\\{"," ")
                    .replaceAll("\\}"," ");
            Log.d("GFBMessaging",entryText);
            String[] entries=entryText.split(", ");
            for (int x=0;x<entries.length;x++){
                if(entries[x].trim().startsWith("web=")) {
                    // The limit of 2 splits only at the first equals sign, so " web=a=b" yields
                    // a=b. A later web entry overrides an earlier one, and with no web entry the
                    // domain_name string stays.
                    page = entries[x].split("=", 2)[1].trim();
                }
            }
            intent.putExtra("key",page);
        } catch (Exception e) {
            Log.d("GFBMessaging", String.valueOf(e));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT );

        String CHANNEL_ID = "Default";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        /**Get an instance of NotificationManager. Notifications are managed by the NotificationManager
         * system service. The Android system handles all aspects of notification delivery*/
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //Get Version and create Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);}
        // Because the id is always 0, each new message replaces the notification already shown
        // instead of stacking.
        notificationManager.notify(0, builder.build());
    }
}
