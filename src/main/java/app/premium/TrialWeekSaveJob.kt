package app.premium

import purchase.BillingLauncher
import app.ui.binding.PremiumThreeBinding
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Saves the offer values, builds the trial price text into [priceText] and shows it on the main thread. */
internal suspend fun PremiumFragment.trialWeekSave(
    trialPriceValue: String,
    priceText: Ref.ObjectRef<String>,
    trialPrice: String,
    trialDays: String,
    viewHolder: PremiumThreeBinding
) {
    delay(10)
    MyApp.appContainer.trialPrice = trialPriceValue
    // The weekly price after the offer, which the trial switch shows (key setWeeklyOffWO).
    MyApp.appContainer.prefs!!.edit().putString("setWeeklyOffWO", BillingLauncher.getPriceText(productDetails)).apply()
    // With no product details, an empty days text is stored instead of keeping the earlier value.
    MyApp.appContainer.weeklyOfferDays =
        productDetails?.let { BillingLauncher.getOfferDaysText(it) } ?: ""
    // E.g. "$4.99" and "3 days" give "$4.99 /Week after FREE 3 days trial ", with a trailing
    // space.
    priceText.element = "$trialPrice /Week after FREE ${trialDays} trial "
    // Only the view update is switched to Main.
    withContext(Dispatchers.Main) {
        viewHolder.txtCenterAlert.text = priceText.element
    }
}
