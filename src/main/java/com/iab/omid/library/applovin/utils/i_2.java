/*
 * Two overloads of a act on a WebView by name: the two-argument form removes the message listener
 * registered under str, and the four-argument form passes all of its arguments on to m2.e_2.a.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import n2.m_2;
import n2.n_2;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class i_2 {
    public void a(WebView webView, String str) {
        int v = m2.e_2.a;
        // The removal is attempted only when this check returns true; otherwise the call throws
        // UnsupportedOperationException.
        if (m_2.c.b()) {
            j3.c_2 adapter = new j3.c_2(n_2.a.createWebView(webView), 12);
            ((WebViewProviderBoundaryInterface) adapter.b).removeWebMessageListener(str);
        } else {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }

    public void a(WebView webView, String str, Set<String> set, m2.d_2 listener) {
        m2.e_2.a(webView, str, set, listener);
    }
}
