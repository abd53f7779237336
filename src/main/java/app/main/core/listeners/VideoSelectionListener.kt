package app.main.core.listeners

import com.obraro.streetviewmap.model.DataModel

/** Told which NASA video of a list was picked. */
interface VideoSelectionListener {
    fun onVideoSelected(model: DataModel, position: Int)
}
