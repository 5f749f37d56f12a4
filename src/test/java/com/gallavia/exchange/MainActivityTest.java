/*
 * Runs MainActivity under Robolectric with a shadow WebView that records every loadUrl call.
 * FirebaseRemoteConfig is pointed at a temporary properties file through the remoteconfig.file
 * property. The start helper launches the activity and drains the main looper so posted work runs.
 * The call helper invokes a method on the JavaScript bridge registered as "webOS" by reflection,
 * then drains the looper again.
 */
package com.gallavia.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.RecordingWebView.class)
public class MainActivityTest {
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Every URL passed to loadUrl, in call order; getLastLoadedUrl alone would hide the splash
         * and ad URLs.
         */
        final List<String> urls = new ArrayList<>();

        @Implementation
        protected void loadUrl(String url) {
            urls.add(url);
            super.loadUrl(url);
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearConfig() {
        // System properties are JVM-wide, so clearing this keeps one test's file from leaking into
        // the next.
        System.clearProperty("remoteconfig.file");
    }

    private WebView start(boolean withConfig) throws Exception {
        File file = new File(folder.getRoot(), "remote-config.properties");
        if (withConfig) {
            // Without this write the file never exists, so fetchAndActivate fails with an
            // IOException, which failedFetchAsksForRestart relies on.
            Files.writeString(file.toPath(), "domain=https://exchange.example/\n");
        }
        System.setProperty("remoteconfig.file", file.getPath());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the WebView is the activity's whole content view, child 0 of
        // android.R.id.content.
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static List<String> urls(WebView view) {
        return ((RecordingWebView) Shadow.extract(view)).urls;
    }

    private static void call(WebView view, String name, Object... args) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("webOS");
        for (Method method : bridge.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.invoke(bridge, args);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsSplashThenConfiguredDomain() throws Exception {
        WebView view = start(true);
        // Opening and closing the asset only proves that splash.html is packaged; open throws if
        // it is missing.
        view.getContext().getAssets().open("splash.html").close();
        assertEquals("file:///android_asset/splash.html", urls(view).get(0));
        assertEquals("https://exchange.example/", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void failedFetchAsksForRestart() throws Exception {
        WebView view = start(false);
        assertEquals("Please restart app to retry !", ShadowToast.getTextOfLatestToast());
        // Three loads come from the splash page plus the two ad event URLs; no domain is loaded
        // when the fetch fails.
        assertEquals(3, urls(view).size());
    }

    @Test
    public void bridgeNavigatesOnTheWebView() throws Exception {
        WebView view = start(true);
        call(view, "gotoURL", "https://exchange.example/market");
        assertEquals("https://exchange.example/market", shadowOf(view).getLastLoadedUrl());
        call(view, "reload");
        assertEquals(1, shadowOf(view).getReloadInvocations());
        // Two entries leave the current index on the market page, so goback moves to the first
        // entry and goforward returns to the second.
        shadowOf(view).pushEntryToHistory("https://exchange.example/");
        shadowOf(view).pushEntryToHistory("https://exchange.example/market");
        call(view, "goback");
        assertEquals("https://exchange.example/", view.getUrl());
        call(view, "goforward");
        assertEquals("https://exchange.example/market", view.getUrl());
    }

    @Test
    public void bridgeShowsToast() throws Exception {
        call(start(true), "toast", "Order placed");
        assertEquals("Order placed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adEventsReachThePage() throws Exception {
        // Indexes 1 and 2 sit between the splash and the domain. adShown gets the ad unit id
        // JSON-quoted with its slash escaped, otherEvent's value goes to adError, and adReady adds
        // no load.
        assertEquals(List.of("javascript: adShown(\"ca-app-pub-XXXXXXXXXXXXXXXX\\/XXXXXXXXXX\");",
                "javascript: adError(\"closed\");"), urls(start(true)).subList(1, 3));
    }
}
