package net.velmezo.shoof.home

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.injection.AppModule
import net.velmezo.shoof.ui.home.HomeViewModel
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.Status
import net.velmezo.shoof.viewmodel.AccountViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HomeSideViewModel
import unnamed.SessionPrefs
import unnamed.StateFlowHolderViewModel

/**
 * Home jobs against the stand-in backend, through the view models Hilt's factory builds for the
 * running MainActivity (HomeFragment itself waits for its Hilt base, GeneratedFragmentBase).
 */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {

    private fun <T> settled(state: StateFlow<Resource<T>>): Resource<T> {
        Screen.idleUntil { state.value.status == Status.SUCCESS || state.value.status == Status.ERROR }
        return state.value
    }

    /** The sections fill from the server, and the latest videos are kept in Room for the next start. */
    @Test
    fun homeSectionsFillFromTheServerAndTheCache() {
        val activity = Screen.launch()
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        home.getLatestVideos(1)
        home.getGames()
        home.getLiveEvent(1)
        home.getGoalVideos(1, "398")
        home.getTournamentEvent(true)
        for (state in listOf(home.sliderState, home.progStateVelmezo, home.shoofState, home.sportState,
                home.liveState, home.goalState, home.tournamentState)) {
            val result = settled(state)
            assertEquals(result.message, Status.SUCCESS, result.status)
            assertFalse(result.toString(), (result.data as List<*>).isEmpty())
        }
        val served = home.shoofState.value.data!!.map { it.id }

        // The next start reads the latest videos from Room before the server answers.
        val dao = AppModule.provideVideoDao(AppModule.provideDatabase(activity))
        // The home screen, now on screen, loads the same list too: wait for the last write.
        var cached: List<Int>? = null
        Screen.idleUntil {
            cached = runBlocking(Dispatchers.IO) { dao.findAll() }?.map { it.id }?.sorted()
            cached == served.sorted()
        }
        assertEquals(served.sorted(), cached)
    }

    /** The side menu's sports come from the quick menu. */
    @Test
    fun sideMenuListsTheQuickMenuSports() {
        val side = ViewModelProvider(Screen.launch())[HomeSideViewModel::class.java]
        runBlocking { side.loadItems() }
        assertTrue(side.itemsState.value.data!!.isNotEmpty())
    }

    /** A logged-in user's favourite toggle is stored by the server. */
    @Test
    fun videoSheetFavouriteToggleIsStored() {
        val activity = Screen.launch()
        val account = ViewModelProvider(activity)[AccountViewModel::class.java]
        account.getAccount(Account(email = "demo@example.com", password = "demo1234"))
        SessionPrefs.saveToken(settled(account.tokenState).data as Token)
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        home.getLatestVideos(1)
        val video = settled(home.shoofState).data!!.first()

        val sheet = ViewModelProvider(activity)[StateFlowHolderViewModel::class.java]
        sheet.updateFavorite(Favorite(video.id, SessionPrefs.getUserId(), wished = true))
        val stored = settled(sheet.favoriteState)
        assertEquals(Status.SUCCESS, stored.status)
        assertTrue(stored.data!!.wished)

        SessionPrefs.clearSession()
        sheet.updateFavorite(Favorite(video.id, 0, wished = false))
        assertEquals(Status.ERROR, settled(sheet.favoriteState).status)
    }
}
