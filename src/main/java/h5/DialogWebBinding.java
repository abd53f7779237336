/*
 * Copies the root and web view out of an inflated WebViewDialogBinding so callers see only these
 * two fields; inflate does both steps, and the protected constructor lets WebDialogBinding reuse
 * them.
 */
package h5;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.WebViewDialogBinding;

/** The Wikipedia dialog's binding as FamousPlacesActivity names it; inflates through app.ui.binding.WebViewDialogBinding (webview_dialog). */
public class DialogWebBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    protected DialogWebBinding(WebViewDialogBinding binding) {
        this.root = binding.rootLayout;
        this.webView = binding.webView;
    }

    public static DialogWebBinding inflate(LayoutInflater inflater) {
        return new DialogWebBinding(WebViewDialogBinding.inflate(inflater));
    }
}
