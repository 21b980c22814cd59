package net.velmezo.shoof.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import net.velmezo.shoof.R
import unnamed.LiveListViewModel

/**
 * Details of the programme picked in the TV guide. TvGuideFragment puts the programme into its
 * view model before replacing the container with this fragment, so the guide is the owner of the
 * view model read here.
 */
class ProgramsDetailsFragment : Fragment() {

    private val viewModel: LiveListViewModel by viewModels(
        ownerProducer = { parentFragmentManager.findFragmentById(R.id.tv_guide_container)!! }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_tvguide_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = viewModel.selectedProgram.value ?: return
        view.findViewById<TextView>(R.id.guide_title).text = item.title.orEmpty()
        view.findViewById<TextView>(R.id.guide_channel).text = item.guideChannelName.orEmpty()
        view.findViewById<TextView>(R.id.guide_start_time).text = getString(R.string.guide_start_time, item.timeRange.substringBefore(" - "))
        view.findViewById<TextView>(R.id.guide_end_time).text = getString(R.string.guide_end_time, item.timeRange.substringAfter(" - "))
        val logo = view.findViewById<ImageView>(R.id.guide_logo)
        item.guideChannelLogo?.takeIf { it.isNotBlank() }?.let { Glide.with(logo).load(it).into(logo) }
        view.findViewById<View>(R.id.close_button).setOnClickListener { parentFragmentManager.popBackStack() }
    }
}
