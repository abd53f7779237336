/*
 * A RecyclerView adapter that inflates item_nasa_video rows, fills title and Picasso thumbnail
 * from each item, and reports taps to the listener with the row's position.
 */
package app.main.core.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.core.listeners.VideoSelectionListener
import com.obraro.streetviewmap.model.DataModel
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import com.squareup.picasso.Picasso

/** A list of NASA videos (DataModel items): thumbnail and title; a tap tells the listener. */
class VideoAdapter(
    private val videos: List<Any>,
    private val context: Context,
    private val listener: VideoSelectionListener,
) : RecyclerView.Adapter<VideoAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout missing these views fail as soon as a holder is built.
         */
        val thumb: ImageView = view.findViewById<ImageView>(R.id.iv_nasa_thumb)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_nasa_title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_nasa_video, parent, false))

    override fun getItemCount(): Int = videos.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The list is typed Any; each item must be a DataModel or this cast throws
        // ClassCastException.
        val video = videos[position] as DataModel
        holder.title.text = video.title
        if (!video.thumbLink.isNullOrEmpty()) {
            Picasso.get().load(video.thumbLink).into(holder.thumb)
        } else {
            // A recycled holder may still have a Picasso load pending from an earlier item;
            // cancelling it and clearing the image keeps an old thumbnail off an item with no
            // link.
            Picasso.get().cancelRequest(holder.thumb)
            holder.thumb.setImageDrawable(null)
        }
        // bindingAdapterPosition is read at click time, so it is the row's current position, or
        // NO_POSITION (-1) once it has been removed.
        holder.itemView.setOnClickListener { listener.onVideoSelected(video, holder.bindingAdapterPosition) }
    }
}
