// Small working replacement for the webOS library's WebView helper (no registry serves that library).
package com.xtsmm.webos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class webOS {
    private final Context context;

    public webOS(Context context) {
        this.context = context;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebView drawWebCanvas(String url) {
        WebView view = new WebView(context);
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new WebViewClient());
        view.loadUrl(url);
        return view;
    }
}
