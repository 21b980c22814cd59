/*
 * Models one Gson-parsed TV guide entry ("title" or "name") that can be passed as a Parcelable.
 * Start and end are "yyyy-MM-dd HH:mm:ss" strings. Derived properties re-parse them on every
 * access. Epoch seconds and the active check read them in Asia/Qatar; display and minute-of-day
 * use only the clock part. Bad times yield 0, false or empty text.
 */
package net.velmezo.shoof.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.Parcelize

@Parcelize
data class TvGuide(
  var id: Int = 0,
  @SerializedName(value = "title", alternate = ["name"]) var title: String? = null,
  var channel_name: String? = null,
  var start_time: String? = null,
  var end_time: String? = null,
  var logo_white: String? = null,
  var type: Int = 0,
  var status: String? = null,
  var link: String? = null,
  var program_id: Int = 0,
) : Parcelable {
  /**
   * Declared outside the constructor, so Parcelize does not write it and data-class equals and
   * copy ignore it.
   */
  var channelWebName: String? = null

  /**
   * Active when status matches "active" in any case, or when now falls in [start, end). An
   * unparsable time gives false.
   */
  val active: Boolean
    get() = status.equals("active", ignoreCase = true) ||
        runCatching {
          val start = LocalDateTime.parse(start_time, GUIDE_DATE_TIME_FORMAT)
          val end = LocalDateTime.parse(end_time, GUIDE_DATE_TIME_FORMAT)
          val now = LocalDateTime.now(GUIDE_TIME_ZONE)
          !now.isBefore(start) && now.isBefore(end)
        }.getOrDefault(false)

  /** The start in epoch seconds, read in Asia/Qatar; 0 when the time is missing or malformed. */
  val startTime: Long
    get() = toEpochSecond(start_time)

  val endTime: Long
    get() = toEpochSecond(end_time)

  val guideChannelName: String?
    get() = channel_name

  val guideChannelLogo: String?
    get() = logo_white

  private fun toEpochSecond(time: String?): Long =
    runCatching { LocalDateTime.parse(time, GUIDE_DATE_TIME_FORMAT).atZone(GUIDE_TIME_ZONE).toEpochSecond() }
      .getOrDefault(0L)

  val startMinuteOfDay: Int
    get() = toMinuteOfDay(start_time)

  val endMinuteOfDay: Int
    get() = toMinuteOfDay(end_time)

  /**
   * Blank halves are dropped, so a missing end leaves just the start time.
   */
  val timeRange: String
    get() =
      listOf(toGuideTime(start_time), toGuideTime(end_time))
        .filter { it.isNotBlank() }
        .joinToString(" - ")

  /**
   * Takes the five characters after the first space, so a value ending in " 21:30:00" gives
   * "21:30".
   */
  private fun toGuideTime(time: String?): String = time?.substringAfter(' ')?.take(5).orEmpty()

  private fun toMinuteOfDay(time: String?): Int {
    val parts = time?.substringAfter(' ')?.split(':') ?: return 0
    val hour = parts.getOrNull(0)?.toIntOrNull() ?: return 0
    val minute = parts.getOrNull(1)?.toIntOrNull() ?: return 0
    // A value of "23:59" gives 1439. Results are clamped to 0..1440, and anything unparsable
    // returns 0.
    return (hour * 60 + minute).coerceIn(0, MINUTES_PER_DAY)
  }

  companion object {
    private val GUIDE_DATE_TIME_FORMAT: DateTimeFormatter =
      DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val GUIDE_TIME_ZONE: ZoneId = ZoneId.of("Asia/Qatar")
    const val MINUTES_PER_DAY = 24 * 60
  }
}
