/*
 * Builds an onboarding pager whose page list depends on stored flags and on current connectivity.
 * onCreateView applies the saved localization to the activity's resources, inflates the layout and
 * wraps its required children in a DotsPagerBinding. onViewCreated and the click handler then read
 * that binding, and onDestroyView clears it. onViewCreated puts the pages in a fixed order, sets
 * the adapter, attaches the dots indicator and wires the footer click. The activity field is set
 * in onAttach, so onAttach must run before either view callback.
 */
package com.obraro.streetviewmap.ui.fragment.onboard

import adapters.OnBoardPagerAdapter
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import billing.BillingManager
import app.ui.binding.DotsPagerBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.onboard.utils.DotsIndicator
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import indicator.PagerAttacher
import java.util.Locale
import locale.LocaleHelper
import app.adapter.CamClickListener
import com.applovin.impl.a.a.c_2
import app.onboard.OnBoardFiveFragment
import app.onboard.OnBoardFourFragment
import app.onboard.OnBoardOneFragment
import app.onboard.OnBoardThreeFragment
import app.onboard.OnBoardTwoFragment

class OnBoardFragment : Fragment() {

    /**
     * Non-null only from the end of onCreateView until onDestroyView. Every later access goes
     * through a safe call, so after the view is destroyed those calls do nothing.
     */
    @JvmField var binding: DotsPagerBinding? = null
    private var pagerAdapter: OnBoardPagerAdapter? = null
    /**
     * Set in onAttach by casting the context. Reading it before onAttach throws because it is
     * lateinit, and the cast fails if the host context is not an Activity.
     */
    private lateinit var activity: Activity

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is applied before inflation so that inflated resources follow it. When the
        // settings or their localization are null, the configuration's locale is set to null.
        val settings = LocaleHelper.getSettings(activity)
        val locale = settings?.localization?.let { Locale(it) }
        val configuration = activity.resources.configuration
        configuration.locale = locale
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)

        // Inflated with a null parent, so no layout params come from the container; the host
        // attaches the returned view.
        val view = layoutInflater.inflate(R.layout.fragment_on_board, null, false)
        // Bind the required child views; the id of the first missing one is reported
        var missingId = R.id.adLayoutMain
        val adLayoutMain = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.adLayoutMain)
        if (adLayoutMain != null) {
            missingId = R.id.btnNext
            val btnNext = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btnNext)
            if (btnNext != null) {
                missingId = R.id.centerLayout
                val centerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.centerLayout)
                if (centerLayout != null) {
                    missingId = R.id.dotLayout
                    val dotLayout = ViewBindings.findChildViewById<DotsIndicator>(view, R.id.dotLayout)
                    if (dotLayout != null) {
                        missingId = R.id.viewPager
                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
                        if (viewPager != null) {
                            // Assumes the layout root is a RelativeLayout; any other root type
                            // throws ClassCastException.
                            val root = view as RelativeLayout
                            binding = DotsPagerBinding(root, adLayoutMain, btnNext, centerLayout, dotLayout, viewPager)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy go while the fragment instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragList = mutableListOf<Fragment>()

        // Pages go in the order One, optional Four, Two, optional Five, Three, so the pager holds
        // 3 to 5 pages. With both flags true, both ids non-empty and Wi-Fi active, it holds 5.
        fragList.add(OnBoardOneFragment())

        // ---- Native one (fullOne) ----
        val sp1 = MyApp.appContainer

        // The flag defaults to true when unset. prefs is force-unwrapped, so a null prefs throws
        // here.
        val onBoardNativeFullOne =
            BillingManager.getSettings().prefs!!.getBoolean("onBoardNativeFullOne", true)

        if (onBoardNativeFullOne) {
            val id = BillingManager.getSettings().prefs!!.getString("onBoardNativeFour", "")
            if (!id.isNullOrEmpty()) {
                val conManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Counts as connected only if the active network reports Wi-Fi or cellular
                // transport. Other transports such as Ethernet give false, and so does a missing
                // network or missing capabilities, through the elvis.
                val is_connects = conManager.activeNetwork?.let { n ->
                    conManager.getNetworkCapabilities(n)?.let { a ->
                        when {
                            a.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            a.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            else -> false
                        }
                    }
                } ?: false

                if (is_connects) {
                    fragList.add(OnBoardFourFragment())
                }
            }
        }

        fragList.add(OnBoardTwoFragment())
        // ---- Native two (fullTwo) ----
        val onBoardNativeFullTwo =
            BillingManager.getSettings().prefs!!.getBoolean("onBoardNativeFullTwo", true)

        // The same gate as the first optional page but on separate keys, so each optional page
        // appears independently.
        if (onBoardNativeFullTwo) {
            val id = BillingManager.getSettings().prefs!!.getString("onBoardNativeFive", "")
            if (!id.isNullOrEmpty()) {
                val conManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val is_connects = conManager.activeNetwork?.let { n ->
                    conManager.getNetworkCapabilities(n)?.let { a ->
                        when {
                            a.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            a.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            else -> false
                        }
                    }
                } ?: false

                if (is_connects) {
                    fragList.add(OnBoardFiveFragment())
                }
            }
        }

        fragList.add(OnBoardThreeFragment())

        // Built with childFragmentManager and this fragment's lifecycle, so the pages are child
        // fragments of this one.
        pagerAdapter = OnBoardPagerAdapter(
            childFragmentManager, lifecycle, fragList
        )
        (binding?.progressView as? ViewPager2)?.adapter = pagerAdapter

        binding?.apply {
            // The indicator is attached only after the adapter is assigned, and only when both
            // views exist.
            if (progressView != null && dotsIndicator != null) {
                PagerAttacher().attach(dotsIndicator, progressView)
            }
        }

        (binding?.progressView as? ViewPager2)?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            }
        )

        // Next: the following page, or from the last page on to the dashboard
        binding?.footerView?.setOnClickListener { v ->
            val pager = binding?.progressView as? ViewPager2
            // Falls back to 0 when there is no pager or adapter, which makes the first branch
            // false. With 4 pages, positions 0 to 2 take the first branch and position 3 takes the
            // second.
            val count = pager?.adapter?.itemCount ?: 0
            if (pager != null && pager.currentItem < count - 1) {
                CamClickListener(pager.currentItem, 1, this).onClick(v)
            } else {
                c_2(this, 9).onClick(v)
            }
        }

        // Back presses are swallowed while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            }
        )
    }

}
