package va

/** The ISD/STD screens' name for the app state: every member reads and writes common.AppState's. */
object AppState {
    @JvmStatic
    val isPremium: Boolean
        get() = common.AppState.isPremium

    @JvmStatic
    var adCounter: Int
        get() = common.AppState.adCounter
        set(value) {
            common.AppState.adCounter = value
        }

    @JvmStatic
    val premiumThreshold: Int
        get() = common.AppState.premiumThreshold

    @JvmStatic
    val adThreshold: Int
        get() = common.AppState.adThreshold

    @JvmStatic
    val directThreshold: Int
        get() = common.AppState.directThreshold
}
