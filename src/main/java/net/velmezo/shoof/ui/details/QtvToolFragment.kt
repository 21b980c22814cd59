/*
 * A full-screen dialog fragment that hosts a paged set of tabs, titled from a string array, under
 * a collapsing app bar with a back button and a search box. The view is built in onCreateView and
 * wired up in onViewCreated. As the app bar collapses, the back button and the search box fade
 * out. Search text switches the pager to its first page and is passed to the search fragment shown
 * there. The activity-scoped view model's state is cleared on every creation.
 */
package net.velmezo.shoof.ui.details

import net.velmezo.shoof.helper.LanguageHelper
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.ViewPagerAdapter
import net.velmezo.shoof.databinding.FragmentQtvToolBinding
import unnamed.StateViewModel
import unnamed.adjustRecyclerView
import unnamed.getRecyclerView
import unnamed.transparentBg
import unnamed.whiteBg

@AndroidEntryPoint
class QtvToolFragment : Hilt_QtvToolFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the `!!` uses are only valid between those
     * two calls.
     */
    private var binding: FragmentQtvToolBinding? = null
    private val viewModel: StateViewModel by activityViewModels()

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the state shared through the activity-scoped view model, so a value left by an
        // earlier screen does not carry into this one.
        viewModel.state.value = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentQtvToolBinding.inflate(inflater, container, false)
        val mActivity = (activity as AppCompatActivity)
        // The toolbar becomes the activity's action bar, and the up arrow is then enabled on it.
        mActivity.setSupportActionBar(binding!!.toolbar)
        (activity as AppCompatActivity).supportActionBar?.run {
            hide()
            show()
            setDisplayHomeAsUpEnabled(true)
        }
        binding!!.apply {
            ivBack.setOnClickListener { dismiss() }
            // Tapping anywhere on the app bar also closes the dialog, the same as the back icon.
            appBarLayout.setOnClickListener { dismiss() }
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        transparentBg()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
        binding?.unbind()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // onStart runs before onResume, so after resuming it is the white background that stays in
        // effect.
        whiteBg()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-apply the app locale to this fragment's resources
        val context = LanguageHelper.wrap(requireActivity().baseContext)
        // Overwrites the incoming configuration with the wrapped one, so the locale supplied in
        // newConfig does not stay in effect.
        resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPagerAdapter =
            ViewPagerAdapter(requireActivity(), requireContext())
        viewPagerAdapter.setTitles(resources.getStringArray(R.array.qtv_list))
        binding!!.pager.apply {
            adapter = viewPagerAdapter

            getRecyclerView().overScrollMode = ViewPager2.OVER_SCROLL_NEVER
            (getRecyclerView() as RecyclerView).adjustRecyclerView()

            // Keeps one page on each side of the current page attached.
            offscreenPageLimit = 1
        }
        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            val progress = -verticalOffset / appBar.totalScrollRange.toFloat()
            binding?.apply {
                // Scales 1 - progress to 0..255, clamps it, then rescales. Progress 0 gives 256,
                // clamped to 255, so alpha 1.0. Progress 0.25 gives 192, so alpha about 0.75.
                ivBack.alpha = (256 * (1 - progress)).toInt().coerceIn(0..255) / 255f
                searchView.alpha = (256 * (1 - progress)).toInt().coerceIn(0..255) / 255f
            }
            whiteBg()
        })

        binding!!.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves the submit to the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Jumps without animation to page 0. The query is then sent to the fragment tagged
                // "f0", and nothing happens if that fragment is absent or has another type.
                if (binding?.pager?.currentItem != 0)
                    binding?.pager?.setCurrentItem(0, false)
                (childFragmentManager.findFragmentByTag("f0") as? QtvToolSearchFragment)?.setQuery(
                    newText
                )
                return false
            }
        })
    }
}
