/*
 * Drives one walk through a program's details screen. It opens the programs grid for maincat 3,
 * clicks program 17, then takes the FullscreenFragment that the grid shows under the tag
 * ProgramFragment_Match. Every check reads the FullscreenAdapter, the first adapter of the list's
 * ConcatAdapter, through its item count and snapshot. Each step waits on that count before
 * asserting, because loading and filtering finish asynchronously. The steps build on each other:
 * the season filter is set back to its first entry so the share and date steps start from all
 * three videos again.
 */
package net.velmezo.shoof.details

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.R as MaterialR
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.skydoves.powerspinner.PowerSpinnerView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.adapter.FullscreenAdapter
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.ui.browse.ProgramFragment
import net.velmezo.shoof.ui.details.FullscreenFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A program picked in the programs grid opens its details (FullscreenFragment): the
 * header's spinner lists the program's seasons from seasons.php and a picked one narrows the
 * videos, a video's share button sends
 * its title, and a date range picked from the header narrows program-videos.php.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramDetailsTest {

    @Test
    fun programDetailsShowSeasonsShareAndFilterByDate() {
        val activity = Screen.launch()
        val grid = Screen.open<ProgramFragment>(activity, R.id.action_home_to_program, bundleOf("item" to Program().apply { maincat = 3 }))
        Screen.idleUntil { grid.getAdapter().itemCount == 2 }
        // The row is found by program id, not by position, so the order in which the grid lists
        // its two programs does not matter.
        val row = grid.getAdapter().currentList.indexOfFirst { it.id == 17 }
        grid.binding!!.tvList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The details screen is shown in the grid's child fragment manager, so the lookup goes
        // there rather than to the activity.
        Screen.idleUntil { grid.childFragmentManager.findFragmentByTag("ProgramFragment_Match")?.view != null }
        val details = grid.childFragmentManager.findFragmentByTag("ProgramFragment_Match") as FullscreenFragment
        val list = details.binding!!.recyclerView
        val videos = (list.adapter as ConcatAdapter).adapters[0] as FullscreenAdapter
        // Both counts are waited on because the spinner checks below need the seasons as well as
        // the videos.
        Screen.idleUntil { videos.itemCount == 3 && videos.seasonsList?.size == 3 }
        // The ids are sorted before comparing, so the paging order of the three videos does not
        // matter.
        assertEquals(listOf(18, 19, 20), videos.snapshot().items.map { it.id }.sorted())

        // The header's spinner: the "season" entry first, then the program's seasons.
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        val spinner = header.findViewById<PowerSpinnerView>(R.id.dropdown_spinner)
        assertEquals(3, spinner.getSpinnerAdapter<CharSequence>().getItemCount())
        // Index 2 picks the entry shown as Summer, which narrows the list to video 20 alone; index
        // 0 afterwards brings back all three.
        spinner.selectItemByIndex(2)
        assertEquals("Summer", spinner.text.toString())
        Screen.idleUntil { videos.itemCount == 1 }
        assertEquals(listOf(20), videos.snapshot().items.map { it.id })
        spinner.selectItemByIndex(0)
        Screen.idleUntil { videos.itemCount == 3 }

        // Share on a video row sends its title through the chooser.
        list.scrollToPosition(1)
        // Position 1 is the first row after the header at 0; scrolling first gives that row a
        // bound view holder to click.
        Screen.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bt_share).performClick()
        Screen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The share button starts a chooser, so the ACTION_SEND intent that was actually sent is
        // read from the chooser's EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(videos.snapshot().items[1].title, sent.getStringExtra(Intent.EXTRA_TEXT))

        // The last two days, typed into the picker: only the newest video was published then.
        header.findViewById<View>(R.id.dateButton).performClick()
        Screen.idleUntil { details.childFragmentManager.findFragmentByTag("DatePicker")?.view != null }
        val picker = details.childFragmentManager.findFragmentByTag("DatePicker") as MaterialDatePicker<*>
        // The header toggle switches the picker from the calendar to text entry, which is what
        // brings up the range start and end fields.
        picker.requireView().findViewById<View>(MaterialR.id.mtrl_picker_header_toggle).performClick()
        Screen.idleUntil { picker.requireView().findViewById<TextInputLayout?>(MaterialR.id.mtrl_picker_text_input_range_end) != null }
        // The day is formatted in UTC, like todayInUtcMilliseconds below, so the local time zone
        // cannot shift it onto a neighbouring day.
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        // The range starts two days before today: 2 * 24 * 3600 * 1000 is 172,800,000 ms
        // subtracted from today's UTC midnight.
        picker.requireView().findViewById<TextInputLayout>(MaterialR.id.mtrl_picker_text_input_range_start).editText!!.setText(day.format(today - 2 * 24 * 3600 * 1000L))
        picker.requireView().findViewById<TextInputLayout>(MaterialR.id.mtrl_picker_text_input_range_end).editText!!.setText(day.format(today))
        picker.requireView().findViewById<View>(MaterialR.id.confirm_button).performClick()
        Screen.idleUntil { videos.itemCount == 1 }
        // Of the three videos, only video 18 falls inside the two-day range.
        assertEquals(listOf(18), videos.snapshot().items.map { it.id })
    }
}
