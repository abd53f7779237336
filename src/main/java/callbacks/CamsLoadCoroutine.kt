package callbacks

import app.adapter.CamListAdapter
import locale.LocaleHelper
import com.obraro.streetviewmap.activities.CategoriesDetails
import com.obraro.streetviewmap.model.AllCams
import data.CamsDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the cams of the category screen's category (the stored or bundled category list) into
 * cams, then shows them in its list on the main thread. A list that does not parse shows nothing.
 */
class CamsLoadCoroutine(
    private val activity: CategoriesDetails,
    private val cams: ArrayList<AllCams>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val all = CamsDataSource.parse(LocaleHelper.getSettings(activity).getCategory(activity))
            all.filterTo(cams) { it.mCategoryCam == activity.category }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        withContext(Dispatchers.Main) {
            activity.camsList = cams
            activity.binding.allCatRecycler.adapter = CamListAdapter(cams, activity, activity, true, false, false)
        }
    }
}
