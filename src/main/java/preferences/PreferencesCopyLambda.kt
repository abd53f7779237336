/*
 * Copies the input's map into a new LinkedHashMap inside a fresh MutablePreferences and runs block
 * on that copy. The input must be a MutablePreferences, or the cast throws.
 */
package preferences

import java.util.Collections

class PreferencesCopyLambda(
    private val block: suspend (MutablePreferences) -> Unit
) {

    suspend operator fun invoke(preferences: Preferences): MutablePreferences =
        MutablePreferences(
            LinkedHashMap(Collections.unmodifiableMap((preferences as MutablePreferences).preferencesMap)),
            false
        ).apply { block(this) }

}
