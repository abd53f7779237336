package com.obraro.streetviewmap.model

import android.content.Context
import common.AppState

/**
 * The remove-ads purchase of the older screens, kept in their own settings file. Ads are also off
 * for a buyer of the app's premium (common.AppState).
 */
class AppStorage(context: Context) {
    private val preferences = context.getSharedPreferences("AppStorage", Context.MODE_PRIVATE)

    fun purchasedRemoveAds(): Boolean =
        preferences.getBoolean(KEY, false) || AppState.isPremium

    fun setPurchasedRemoveAds(purchased: Boolean) {
        preferences.edit().putBoolean(KEY, purchased).apply()
    }

    private companion object {
        const val KEY = "purchasedRemoveAds"
    }
}
