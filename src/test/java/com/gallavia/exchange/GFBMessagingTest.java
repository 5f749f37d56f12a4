/*
 * Feeds GFBMessaging push messages under Robolectric and checks the notifications it posts: the
 * channel, title and text, and the URL that the tap intent hands to WebViewActivity. The receive
 * helper builds a RemoteMessage from alternating key and value strings and delivers it to one
 * shared service instance. It then returns every notification posted so far, so a later call in
 * the same test also counts the earlier ones.
 */
package com.gallavia.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.List;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GFBMessagingTest {
    private final GFBMessaging service = Robolectric.setupService(GFBMessaging.class);

    private List<Notification> receive(String... entries) {
        Bundle bundle = new Bundle();
        // Entries are read in pairs, key then value; an odd count makes entries[i + 1] throw
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < entries.length; i += 2) {
            bundle.putString(entries[i], entries[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(bundle));
        return shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void notificationOpensItsPage() {
        // The gcm.n.* keys fill the message's notification part, while "web" travels as a plain
        // data entry carrying the page to open.
        Notification notification = receive("gcm.n.e", "1", "gcm.n.title", "Rates", "gcm.n.body", "EUR is up",
                "web", "https://exchange.example/rates?from=EUR&to=USD,GBP").get(0);
        assertEquals("Default", notification.getChannelId());
        assertEquals("Rates", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("EUR is up", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = page.findViewById(R.id.webviews);
        assertEquals("https://exchange.example/rates?from=EUR&to=USD,GBP", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void messageWithoutPageOpensDomainAndDataOnlyMessageShowsNothing() {
        Notification notification = receive("gcm.n.e", "1", "gcm.n.title", "News", "gcm.n.body", "Open").get(0);
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        // With no "web" entry, the tap intent's "key" extra equals the domain_name string
        // resource.
        assertEquals(service.getString(R.string.domain_name), intent.getStringExtra("key"));
        // This message carries only data. The count stays at 1 because the list still holds the
        // notification posted above.
        assertEquals(1, receive("web", "https://exchange.example/rates").size());
    }
}
