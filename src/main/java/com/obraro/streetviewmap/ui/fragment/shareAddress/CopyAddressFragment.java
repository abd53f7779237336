/*
 * Shows a location's address with copy and share buttons. onViewCreated reads the navigation
 * arguments (latitude, longitude, address), builds a directions link and an app link, fills the
 * address view, and wires the buttons and back handling. The click listeners and the back callback
 * set action and call handlePendingAction, which copies the text to the clipboard, sends it
 * through a share chooser, or goes back. The binding and all three text parts are fields shared by
 * these two methods.
 */
package com.obraro.streetviewmap.ui.fragment.shareAddress;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.s0_2;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;

import base.BaseFragment;

import billing.SettingsStore;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.Locale;
import java.util.Objects;

import locale.LocaleHelper;

import billing.BillingManager;

import app.address.share.FragmentViewModelLambda;
import androidx.navigation.Navigation;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Reflection;

import app.address.share.CopyAddressClickListener;
import app.address.share.CopyAddressFragmentArgs;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.RelativeLayoutBinding;
import app.ui.binding.SharedAdBinding;

/** @noinspection ALL*/

public final class CopyAddressFragment extends BaseFragment {

    public RelativeLayoutBinding binding;


    public double latitude;
    public double longitude;
    /**
     * Built in onViewCreated from the coordinates; empty until then.
     */
    public String directionsUrl = "";
    public Activity activity;
    public ClipboardManager clipboardManager;
    public String appLink = "";

    /**
     * Reads CopyAddressFragmentArgs from the fragment's arguments on first access and caches them,
     * so the three reads in onViewCreated decode the arguments once.
     */
    public final NavArgsLazy argsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CopyAddressFragmentArgs.class), new FragmentViewModelLambda(this, 29));

    /**
     * Names the work handlePendingAction should do: "navBackPressed", "copyText" or "shareBtn".
     * Any other value does nothing.
     */
    public String action = "";
    public static final int DEFAULT_INT = 0;
    public CopyAddressFragment() {
    }

    /**
     * Copy and share both send the same three lines: the address view's text, directionsUrl and
     * appLink. If the binding is gone, the first line reads "null" through string concatenation.
     * The pending action is cleared at the end after a copy or share.
     */
    public void handlePendingAction() {
        String action = this.action;
        // String switch on the pending action
		int hashCode = action.hashCode();
		// The hash comparison only narrows the choice, and each branch confirms the match with
		// equals.
		if (hashCode != -743787011) {
			if (hashCode != -505960894) {
				if (hashCode == -42780648 && action.equals("navBackPressed")) {
					if (isAdded() && isVisible()) {
						try {
							NavDestination entry = NavHostFragment.findNavController(this).getCurrentDestination();
							// Going up only while this is still the current destination keeps a
							// repeated back press from popping a screen that is already gone.
							boolean isCurrent = entry != null && entry.getId() == R.id.copyAddressFragment;
							if (isCurrent) {
								View view = getView();
								if (view != null) {
									Navigation.findNavController(view).navigateUp();
								}
								
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					return;
				}
			} else {
				if (action.equals("copyText")) {
					RelativeLayoutBinding binding = this.binding;
					AppCompatTextView addressView;
					CharSequence text;
					if (binding != null && (addressView = (AppCompatTextView) binding.dataTag) != null) {
						text = addressView.getText();
					} else {
						text = null;
					}
					ClipData clip = ClipData.newPlainText("text", "" + ((Object) text) + '\n' + this.directionsUrl + '\n' + this.appLink);
					ClipboardManager clipboardManager = this.clipboardManager;
					// With no clipboard service the copy is skipped, but the confirmation toast
					// still shows.
					if (clipboardManager != null) {
						kotlin.jvm.internal.Intrinsics.checkNotNull(clip);
						clipboardManager.setPrimaryClip(clip);
					}
					Toast.makeText(this.activity, this.activity.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
				}
				
			}
		} else if (action.equals("shareBtn")) {
			Intent sendIntent = new Intent();
			RelativeLayoutBinding binding = this.binding;
			AppCompatTextView addressView;
			CharSequence text;
			if (binding != null && (addressView = (AppCompatTextView) binding.dataTag) != null) {
				text = addressView.getText();
			} else {
				text = null;
			}
			String msg = "" + ((Object) text) + '\n' + this.directionsUrl + '\n' + this.appLink;
			sendIntent.setAction("android.intent.action.SEND");
			sendIntent.putExtra("android.intent.extra.TEXT", msg);
			sendIntent.setType("text/plain");
			// A chooser is used so the user picks the app that receives the text/plain message.
			Intent shareIntent = Intent.createChooser(sendIntent, null);
			this.activity.startActivity(shareIntent);
		}
		
        this.action = "";
    }

    @Override
	public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		SettingsStore settings = LocaleHelper.getSettings(this.activity);
		String language;
		Locale locale;
		if (settings != null && (language = settings.getLocalization()) != null) {
			locale = new Locale(language);
		} else {
			locale = null;
		}
		Configuration config = this.activity.getResources().getConfiguration();
		config.locale = locale;
		this.activity.getResources().updateConfiguration(config, this.activity.getResources().getDisplayMetrics());
		View root = getLayoutInflater().inflate(R.layout.fragment_copy_address, null, false);
		// i tracks the id being looked up, so the exception below names the first missing view.
		int i = R.id.copy_btn;
		AppCompatButton copyButton = ViewBindings.findChildViewById(root, R.id.copy_btn);
		if (copyButton != null) {
			i = R.id.copy_share_tv;
			AppCompatTextView sumText = ViewBindings.findChildViewById(root, R.id.copy_share_tv);
			if (sumText != null) {
				i = R.id.share_btn;
				AppCompatButton shareButton = ViewBindings.findChildViewById(root, R.id.share_btn);
				if (shareButton != null) {
					i = R.id.toolbarLayout;
					View toolbarLayout = ViewBindings.findChildViewById(root, R.id.toolbarLayout);
					if (toolbarLayout != null) {
						SharedAdBinding toolbar = SharedAdBinding.bindInAppButton(toolbarLayout);
						this.binding = new RelativeLayoutBinding((RelativeLayout) root, sumText, copyButton, shareButton, toolbar, 1);
						return root;
					}
				}
			}
		}
		NullPointerException error = new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
		throw error;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding makes handlePendingAction fall back to a "null" address line if it
        // runs after the view is gone.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RelativeLayoutBinding v = this.binding;
        if (v != null) {
			this.latitude = ((CopyAddressFragmentArgs) this.argsViewModel.getValue()).shareLatitude;
			this.longitude = ((CopyAddressFragmentArgs) this.argsViewModel.getValue()).shareLongitude;
			// The coordinates are cast to float before printing, so about seven significant digits
			// remain: 48.8583701 is written as 48.85837.
			this.directionsUrl = "http://maps.google.com/maps?daddr=" + (float) this.latitude + "," + (float) this.longitude;
			this.appLink = "I am using the free live earth cameras, the ultimate universal map tool.\nDownload NOW! https://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
			AppCompatTextView addressView = (AppCompatTextView) v.dataTag;
			Objects.toString(addressView.getText());
			// Stored so handlePendingAction can use it; it stays null if the service is
			// unavailable.
			this.clipboardManager = (ClipboardManager) this.activity.getSystemService("clipboard");
			addressView.setText(((CopyAddressFragmentArgs) this.argsViewModel.getValue()).shareAddress);
			((AppCompatButton) v.contentView).setOnClickListener(new CopyAddressClickListener(this, 0));
			((AppCompatButton) v.dataA).setOnClickListener(new CopyAddressClickListener(this, 1));
			SharedAdBinding toolbar = (SharedAdBinding) v.dataB;
			TextView title = (AppCompatTextView) toolbar.firstView;
			title.setText(this.activity.getString(R.string.share_address));
			SettingsStore settings = MyApp.appContainer;
			// When the settings report the app as purchased, the toolbar's in-app button is
			// removed from the layout.
			if (BillingManager.getSettings().getAppPurchased()) {
				View inAppButton = (AppCompatButton) toolbar.thirdView;
				inAppButton.setVisibility(View.GONE);
			}
			
			OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
			LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
			// Registered with the view lifecycle owner, so it is removed when the view is
			// destroyed and a recreated view adds a fresh one.
			dispatcher.addCallback(viewLifecycleOwner, new s0_2(this, 13));
		}
	}
}
