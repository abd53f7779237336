package base

import locale.LocaleHelper
import com.obraro.streetviewmap.activities.ActivitySpace
import data.CamsDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the space cams (the stored or bundled space list) into the space screen's allCams, then,
 * on the main thread, groups them into its categories and has its tabs labelled again. A list
 * that does not parse leaves the screen empty.
 */
class SpaceDataLoader(
    private val activity: ActivitySpace,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The body; launch runs this Function2 as the suspend block it stands for. */
    private val body: suspend CoroutineScope.() -> Unit = { load() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    private suspend fun load() {
        val cams = try {
            CamsDataSource.parse(LocaleHelper.getSettings(activity).getSpace(activity))
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        withContext(Dispatchers.Main) {
            activity.allCams = cams
            activity.buildCategoryList()
            activity.binding.viewPager.adapter?.notifyDataSetChanged()
        }
    }
}
