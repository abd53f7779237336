/*
 * Runs block, then sets the frozen flag on its result, which must be a MutablePreferences or the
 * cast throws.
 */
package preferences

class PreferencesLoadLambda(
    private val block: suspend (Preferences) -> Preferences
) {

    suspend operator fun invoke(preferences: Preferences): Preferences =
        block(preferences).apply {
            (this as MutablePreferences).frozen.set(true)
        }

}
