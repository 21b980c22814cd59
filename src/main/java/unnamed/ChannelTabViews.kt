package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.databinding.CustomtabBinding
import net.velmezo.shoof.extensions.toImage

/** The custom view of a channel's tab: the channel's logo, picked from its name. */
object ChannelTabViews {

    @JvmStatic
    fun create(context: Context, stream: LiveStream): View {
        val binding = CustomtabBinding.inflate(LayoutInflater.from(context))
        binding.icon.setImageResource(stream.channel_name.orEmpty().toImage())
        binding.root.contentDescription = stream.channel_name
        return binding.root
    }
}
