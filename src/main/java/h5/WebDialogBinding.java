package h5;

import android.view.LayoutInflater;

import app.ui.binding.WebViewDialogBinding;

/** The Wikipedia dialog's binding as WonderActivity names it; same as DialogWebBinding. */
public class WebDialogBinding extends DialogWebBinding {
    protected WebDialogBinding(WebViewDialogBinding binding) {
        super(binding);
    }

    public static WebDialogBinding inflate(LayoutInflater inflater) {
        return new WebDialogBinding(WebViewDialogBinding.inflate(inflater));
    }
}
