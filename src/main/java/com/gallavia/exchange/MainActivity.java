/*
 * Hosts the app's single full-screen WebView: it shows a bundled splash page, then loads the URL
 * from the Firebase Remote Config key domain once the fetch finishes. A JavaScript bridge named
 * webOS lets the loaded page show toasts and drive navigation. An ad listener reports ad events
 * back into the page by calling its adShown and adError functions. All wiring happens in onCreate,
 * and the fetch callback and the bridge methods later act on the same captured WebView.
 */
package com.gallavia.exchange;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.xtsmm.webos.Ads;
import com.xtsmm.webos.adListener;
import com.xtsmm.webos.webOS;
import com.xtsmm.webos.webOSSystem;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    FirebaseRemoteConfig firebaseRemoteConfig;
    String domain;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new webOSSystem(this).fullscreen();
        WebView webOSview = new webOS(this).drawWebCanvas("file:///android_asset/splash.html");
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a one-hour minimum fetch interval, launches within an hour of a successful fetch
        // reuse the cached values instead of contacting the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Binding the listener to the activity removes it when the activity stops. Until the fetch
        // succeeds the splash page stays visible, and a failed fetch leaves it there with only a
        // toast.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    domain = firebaseRemoteConfig.getString("domain");
                    webOSview.loadUrl(domain);
                } else {
                    Toast.makeText(MainActivity.this, "Please restart app to retry !", Toast.LENGTH_SHORT).show();
                }
            }
        });
        setContentView(webOSview);
        // The page calls methods marked @JavascriptInterface on a WebView background thread, not
        // on the main thread.
        class WebAppInterface {
            Context mContext;
            WebAppInterface(Context c) {
                mContext = c;
            }
            @JavascriptInterface
            public void toast(String t) {
                Toast.makeText(mContext, t, Toast.LENGTH_SHORT).show();
            }
            @JavascriptInterface
            public void reload() {
                // WebView must be used on the main thread, so each navigation call is posted to a
                // main-looper handler instead of running on the bridge thread.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        webOSview.reload();
                    }
                });
            }
            @JavascriptInterface
            public void goback() {
                Handler uiHandler = new Handler(Looper.getMainLooper());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        webOSview.goBack();
                    }
                });
            }
            @JavascriptInterface
            public void goforward() {
                Handler uiHandler = new Handler(Looper.getMainLooper());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        webOSview.goForward();
                    }
                });
            }
            @JavascriptInterface
            public void gotoURL(final String url) {
                Handler uiHandler = new Handler(Looper.getMainLooper());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        webOSview.loadUrl(url);
                    }
                });
            }
        }
        // Pages reach this object as window.webOS, for example webOS.gotoURL(url) or
        // webOS.goback().
        webOSview.addJavascriptInterface(new WebAppInterface(this), "webOS");
        Ads ads = new Ads(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "");
        ads.initADMOBint(new adListener() {
            @Override
            public void adReady(Object ads, Object info) {

            }

            @Override
            public void adShown(Object ads, Object info) {
                // JSONObject.quote turns the info's string form into a quoted, escaped JS string
                // literal, so info text hello becomes the call adShown("hello").
                webOSview.loadUrl( "javascript: adShown("+JSONObject.quote(String.valueOf(info))+");");
            }

            @Override
            public void otherEvent(Object ads, Object info) {
                // Every ad event other than adShown and adReady is forwarded to the page's adError
                // function.
                webOSview.loadUrl( "javascript: adError("+JSONObject.quote(String.valueOf(info))+");");
            }
        });
    }
}
