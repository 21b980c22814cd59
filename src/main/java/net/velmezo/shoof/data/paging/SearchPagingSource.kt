/*
 * Feeds Paging with search results for the given words, asking SearchRepository for one numbered
 * page at a time from page 1 until a page comes back empty.
 */
package net.velmezo.shoof.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.ui.search.SearchRepository
import retrofit2.HttpException
import unnamed.SessionPrefs
import java.io.IOException

/**
 * Pages the search results for the given words, with no date limit ("0").
 */
class SearchPagingSource(
    private val repo: SearchRepository,
    private val search: String
) : PagingSource<Int, Video>() {
    override fun getRefreshKey(state: PagingState<Int, Video>) = state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Video> {
        return try {
            val nextPage = params.key ?: 1
            // The user id is read from SessionPrefs on each load, so every page asks with whatever
            // id is stored at that moment.
            val response = repo.getShofSearch(nextPage, search, "0", "0", SessionPrefs.getUserId())
            // Page 1 gets no previous key and an empty reply gets no next key; a full page 2
            // yields keys 1 and 3.
            LoadResult.Page(response, if (nextPage == 1) null else (nextPage - 1), if (response.isEmpty()) null else (nextPage + 1))
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
