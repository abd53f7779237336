/*
 * Shows a fixed privacy policy page inside a WebView. onAttach keeps the host activity, and
 * onCreateView applies the stored language to that activity's resources, inflates the layout and
 * wraps it in a binding. onViewCreated then loads the embedded HTML string into the binding's
 * WebView. The binding exists only between onCreateView and onDestroyView, and the activity
 * reference must be set by onAttach before the view is created.
 */
package com.obraro.streetviewmap.ui.fragment.privacyPolicy;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.Locale;

import locale.LocaleHelper;

import billing.SettingsStore;

import app.ui.binding.WebViewDialogBinding;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PrivacyPolicyFragment extends BaseFragment {
    /**
     * Holds the root layout and its WebView; it is non-null only while the view exists and is
     * cleared in onDestroyView.
     */
    public WebViewDialogBinding binding;
    /**
     * Host activity captured in onAttach; onCreateView throws an uninitialized-property error if
     * it is still null.
     */
    public Activity activity;
    /**
     * Complete HTML page for the WebView. It goes straight to loadData with no base URL, so the
     * markup has to stand on its own.
     */
    public final String privacyPolicyHtml = "<h1 id=\"h.p_L1ouljxQhyWp\" class=\"zfr3Q duRjpb\">Live Earth Camera Viewer</h1><p><strong>Privacy Policy</strong></p>\n<p>Bluefin Studio built the Live Earth Camera viewer app as a Free app. This SERVICE is provided at no cost and is meant for use as is.</p>\n<p>This page is used to inform visitors concerning our policies with the collection, use, and declaration of Personal Information if anyone decided to use our Service.<br /> <br /> If you prefer to use our Service, then you agree to the collection and use of information in relation to this policy. The Personal Information that we collect is used for providing and improving the Service. We will not use or share your information with anyone except as described in this Privacy Policy.<br /> <br /> The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, which is accessible at Street View Maps unless otherwise defined in this Privacy Policy.</p>\n<p><strong>Information Collection and Use</strong></p>\n<p>For a superior experience, while using our Service, We may require you to provide us with certain personally identifiable information. The information that we appeal will be retained on your device and is not collected by us in any way.</p>\n<p>The app does use third party services that may collect information used to identify you.</p>\n<p>Link to privacy policy of third party service providers used by the app</p>\n<p>Google Play Services</p>\n<p><strong>Log Data</strong></p>\n<p>We want to inform you that whenever you use our Service, in a case of an delusion in the app we collect data and information (through third party products) on your phone called Log Data. This Log Data may comprise information such as your device Internet Protocol (&ldquo;IP&rdquo;) address, device name, operating system version, the configuration of the app when utilizing our Service, the time and date of your utilization of the Service, and other statistics.</p>\n<p><strong>Cookies</strong></p>\n<p>Cookies are files with a little amount of data that are commonly used as anonymous unique identifiers. These are sent to your browser from the websites that you visit and are kept on your device's internal memory.</p>\n<p>This Service does not use these &ldquo;cookies&rdquo; explicitly. However, the app may use third party code and libraries that use &ldquo;cookies&rdquo; to collect information and improve their services. You have the option to either accept or refuse these cookies and know when a cookie is being sent to your device. If you choose to refuse our cookies, you may not be able to use some portions of this Service.</p>\n<p><strong>Service Providers</strong></p>\n<p>We may employ third-party companies and individuals due to the following reasons:</p>\n<ul>\n<li>To facilitate our Service;</li>\n<li>To provide the Service on our behalf;</li>\n<li>To perform Service-related services; or</li>\n<li>To assist us in analyzing how our Service is used.</li>\n</ul>\n<p>We want to inform users of this Service that these third parties have approach to your Personal Information. The reason is to perform the tasks assigned to them on our behalf. However, they are obligated not to disclose or use the information for any other purpose.</p>\n<p><strong>Security</strong></p>\n<p>We value your trust in providing us your Personal Information, thus we are aspire to use commercially acceptable means of protecting it. But remember that no method of transmission over the internet, or method of electronic storage is 100% secure and reliable, and we cannot guarantee its absolute security.</p>\n<p><strong>Links to Other Sites</strong></p>\n<p>This Service may contain links to other sites. If you click on a third-party link, you will be pointed to that site. Note that these external sites are not operated by us. Therefore, we firmly advise you to review the Privacy Policy of these websites. We have no control over and assume no responsibility for the content, privacy policies, or practices of any third-party sites or services.</p>\n<p><strong>Children&rsquo;s Privacy</strong></p>\n<p>These Services do not address anyone under the age of 13. We do not knowingly collect personally identifiable information from children under 13. In the case we discover that a child under 13 has provided us with personal information, we immediately delete this from our servers. If you are a parent or guardian and you are aware that your child has provided us with personal information, please contact us so that we will be able to do necessary actions.</p>\n<p><strong>Changes to This Privacy Policy</strong></p>\n<p>We may update our Privacy Policy from time to time. Thus, you are advised to review this page periodically for any changes. We will notify you of any changes by posting the new Privacy Policy on this page. These changes are effective immediately after they are posted on this page.</p>\n<p><strong>Contact Us</strong></p>\n<p>If you have any questions or suggestions about our Privacy Policy, do not be reluctant to contact us.<br /> privacy@mail.example</p>";


    /**
     * Casts the context to Activity, so the fragment must be hosted by an Activity; any other
     * context throws ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        activity = (Activity) context;
    }

    /**
     * The container and saved state are not used, because the layout is inflated with no parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Context context = activity;
        // Creating the view before onAttach has run ends here with Kotlin's uninitialized-property
        // exception.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Apply the saved app language before inflating the layout
        SettingsStore settings = LocaleHelper.getSettings(context);
        String language;
        Locale locale;
        // A Locale is built only when settings exist and hold a non-null language code, so a
        // stored "fr" gives new Locale("fr"). Otherwise the configuration's locale is set to null.
        if (settings != null && (language = settings.getLocalization()) != null) {
            locale = new Locale(language);
        } else {
            locale = null;
        }
        // This is the configuration held by the activity's Resources, and it is written back
        // through updateConfiguration. The change therefore reaches every later lookup through
        // those resources, not only this layout. It must happen before the inflate below so the
        // inflated texts use it.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

        // Inflating with a null parent and attachToRoot false means the returned root is the whole
        // view handed to the fragment.
        View root = getLayoutInflater().inflate(R.layout.fragment_privacy_policy, null, false);
        int i = R.id.privacy_webview;
        // findChildViewById searches the root's descendants; if the WebView is missing, the
        // exception below names its resource id.
        WebView privacyWebview = (WebView) ViewBindings.findChildViewById(root, i);
        if (privacyWebview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }

        // The cast requires the layout's top element to be a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new WebViewDialogBinding(layout, privacyWebview, 0);

        return layout;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding before super lets the fragment instance outlive its view without
        // holding the destroyed WebView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // onCreateView sets the binding before this runs; the null checks only skip loading when
        // no view was built.
        if (binding != null) {
            WebView webView = binding.webView;
            if (webView != null) {
                // The HTML is passed as data with an explicit UTF-8 MIME type and encoding, so the
                // markup is decoded as UTF-8.
                webView.loadData(privacyPolicyHtml, "text/html; charset=UTF-8", "UTF-8");
            }
        }
    }
}
