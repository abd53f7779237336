package app.core.common.config

/** Settings of the older screens: the forecast city and the flags of the NASA videos' leaving dialogs. */
object AppConstants {
    /** The OpenWeatherMap (GeoNames) id of the city whose forecast the weather graph draws; "" = none. */
    @JvmField
    var cityId = ""

    /** "YES": leaving the NASA videos shows the cross-promotion dialog (when that app is missing). */
    @JvmField
    var customAdFlag = "YES"

    /** "YES": leaving the NASA videos offers the remove-ads purchase (when ads are not removed). */
    @JvmField
    var inAppFlag = "YES"
}
