/*
 * Backs each NASA video tab. When its view is created, it reads the tab's JSON asset into
 * DataModel entries and shows them through VideoAdapter. A picked video opens the player with its
 * links, title and the tab's index. The five subclasses differ only in the index and the asset
 * name they pass.
 */
package app.core.common.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.core.adapters.VideoAdapter
import app.main.core.listeners.VideoSelectionListener
import com.obraro.streetviewmap.activities.ActivityVideoDisplay
import com.obraro.streetviewmap.model.DataModel
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import org.json.JSONArray

/**
 * One tab of the NASA videos: the videos of its asset list (keys title, nasa_thumb_link,
 * nasa_video_link); a pick plays it in ActivityVideoDisplay with the tab's list beside it.
 */
abstract class VideoListFragment(private val tabIndex: Int, private val jsonFile: String) :
    Fragment(R.layout.fragment_nasa_videos), VideoSelectionListener {

    val videos = ArrayList<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first because the fragment outlives its view; rebuilding the view after a return
        // from the back stack would otherwise append every video again.
        videos.clear()
        // A missing asset, malformed JSON or an entry lacking a key is only logged, and parsing
        // ends there. Entries read before it stay, so a bad fifth entry leaves four videos, and a
        // missing file leaves the list empty.
        try {
            val json = requireContext().assets.open(jsonFile).bufferedReader().use { it.readText() }
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                val video = DataModel()
                video.title = item.getString("title")
                video.thumbLink = item.getString("nasa_thumb_link")
                video.videoLink = item.getString("nasa_video_link")
                videos.add(video)
            }
        } catch (e: Exception) {
            Log.d("VideoListFragment", "$jsonFile: $e")
        }
        // The list is set up even when parsing failed; the !! throws only if the layout lacks
        // rv_nasa_videos.
        val list = view.findViewById<RecyclerView>(R.id.rv_nasa_videos)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = VideoAdapter(videos, requireContext(), this)
    }

    override fun onVideoSelected(model: DataModel, position: Int) {
        val intent = Intent(requireContext(), ActivityVideoDisplay::class.java)
        intent.putExtra("video_link", model.videoLink)
        intent.putExtra("thumb_link", model.thumbLink)
        intent.putExtra("title", model.title)
        // The tab index runs from 0 for Home to 4 for Launches/Landings.
        intent.putExtra("tabIndexV", tabIndex)
        startActivity(intent)
    }
}

/** The "Home" tab. */
class HomeFragment : VideoListFragment(0, "home.json")

/** The "Space Mission" tab. */
class SpaceMissionFragment : VideoListFragment(1, "international_sp_mission.json")

/** The "Solar System" tab. */
class SolarSystemFragment : VideoListFragment(2, "jsonSolarSystem.json")

/** The "Jupiter's Mission" tab. */
class JupiterMissionFragment : VideoListFragment(3, "jupiter_mission.json")

/** The "Launches/Landings" tab. */
class LaunchesFragment : VideoListFragment(4, "launch_land.json")
