/*
 * Feeds a Paging list with the latest videos of all programs, page by page from page 1. Every
 * failure of the repository call becomes an error result that the list can retry, instead of an
 * exception.
 */
package net.velmezo.shoof.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.ui.browse.VideoRepository
import retrofit2.HttpException
import java.io.IOException

/**
 * Pages the latest videos of all programs.
 */
class LatestVODPagingSource(
    private val repo: VideoRepository,
) : PagingSource<Int, Video>() {
    override fun getRefreshKey(state: PagingState<Int, Video>) = state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Video> {
        return try {
            val nextPage = params.key ?: 1
            val response =  repo.getLatestposts(nextPage)
            // Keys are plain page numbers: page 2 links back to 1 and on to 3, and an empty page
            // stops further appends.
            LoadResult.Page(response, if (nextPage == 1) null else (nextPage - 1), if (response.isEmpty()) null else (nextPage + 1))
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
        catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
