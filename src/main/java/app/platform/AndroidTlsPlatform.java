/*
 * Picks the TLS extension handlers the device supports and sends socket setup and protocol lookup
 * to the first one that claims a socket. The constructor builds the handler list once, in fixed
 * priority order, keeping only supported handlers; configureTls and selectProtocol scan it front
 * to back. Chain cleaning prefers the platform trust manager extensions and falls back to a
 * trust-root index, and cleartext is allowed or refused per host by platform policy.
 */
package app.platform;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import billing.BillingManager;
import cleaner.ChainCleanerFallback;
import handler.Android29Handler;
import handler.AndroidHandler;
import handler.BouncyCastleHandler;
import handler.ChainCleanerImpl;
import handler.ConscryptHandler;
import handler.ProviderHandler;
import handler.TlsExtensionHandler;
import runtime.CollectionUtils;
import runtime.Intrinsics;

/**
 * 안드로이드의 TLS 플랫폼 구현
 */
public final class AndroidTlsPlatform extends HowToUseBinding {
    /**
     * Evaluated once at class load; the constructor repeats the same test instead of reading this
     * field.
     */
    public static final boolean isApi29Plus = BillingManager.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public final ArrayList providers;

    public AndroidTlsPlatform() {
        boolean android29 = (BillingManager.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
        TlsExtensionHandler android29Handler = android29 ? new Android29Handler() : null;
        // Priority order matters: the API 29 handler, when present, comes before the
        // provider-based handlers, listOfNotNull drops it on older devices, and earlier entries
        // win every later match.
        ArrayList allProviders = CollectionUtils.listOfNotNull(
                new TlsExtensionHandler[]{
                        android29Handler,
                new ProviderHandler(AndroidHandler.playProviderFactory),
                new ProviderHandler(ConscryptHandler.Companion.getFactory()),
                new ProviderHandler(BouncyCastleHandler.Companion.getFactory())
            });
        // 지원되는 핸들러만 남긴다
        ArrayList supportedProviders = new ArrayList<>();
        for (Object provider : allProviders) {
            // An unsupported handler is dropped for good, so an empty providers list leaves every
            // socket unconfigured.
            if (((TlsExtensionHandler) provider).isSupported()) {
                supportedProviders.add(provider);
            }
        }
        providers = supportedProviders;
    }

    @Override
    public final com.bumptech.glide.c_2 buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions trustManagerExtensions = null;

        try {
            // The platform constructor throws IllegalArgumentException for a trust manager type it
            // cannot wrap; that case is swallowed and leads to the fallback cleaner.
            trustManagerExtensions = new android.net.http.X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {}

        com.bumptech.glide.c_2 certificateChainCleaner = null;
        if (trustManagerExtensions != null) {
            certificateChainCleaner = new ChainCleanerImpl(trustManager, trustManagerExtensions);
        }
        return certificateChainCleaner == null ? new ChainCleanerFallback(buildTrustRootIndex(trustManager)) :
                certificateChainCleaner;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocolList) {
        Intrinsics.checkParameterIsNotNull(protocolList, "protocols");

        TlsExtensionHandler match = null;
        Iterator iterator = providers.iterator();

        while (iterator.hasNext()) {
            TlsExtensionHandler it = (TlsExtensionHandler) iterator.next();
            // First match wins; with no match the socket is left as it is and no error is raised.
            if (it.matches(sslSocket)) {
                match = it;
                break;
            }
        }

        TlsExtensionHandler handler = match;
        if (handler != null) {
            handler.configureTls(sslSocket, hostname, protocolList);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        TlsExtensionHandler match = null;
        Iterator iterator = providers.iterator();

        while (iterator.hasNext()) {
            TlsExtensionHandler it = (TlsExtensionHandler) iterator.next();
            if (it.matches(sslSocket)) {
                match = it;
                break;
            }
        }

        TlsExtensionHandler handler = match;
        // Null when no handler claims the socket.
        return handler != null ? handler.selectProtocol(sslSocket) : null;
    }

    @Override
    public final boolean isCleartextPermitted(String hostname) {
        Intrinsics.checkParameterIsNotNull(hostname, "hostname");
        // Answers per host from the app's network security configuration.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
