/*
 * String extension helpers for an Android media app. They clean and format text, numbers, dates
 * and times, map channel names to keys and drawables, build Media3 MediaSource objects from stream
 * URLs, and validate user input. Each function works alone and shares no state, building any
 * formatter or regex it needs on each call. Most parsing helpers catch their own exceptions and
 * return a fallback ("", "0.0", the original text or null) instead of throwing. Both media
 * builders infer the content type from the URI, let URL substrings override it, and then pick a
 * matching factory.
 */
package net.velmezo.shoof.extensions

import android.net.Uri
import android.text.TextUtils
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import net.velmezo.shoof.R

fun String?.removeTextInParentheses(): String {
    // Each match takes a parenthesised group together with the whitespace before it, so "News (HD)
    // Live" becomes "News Live"; a null receiver yields "".
    val regex = Regex("\\s*\\([^)]*\\)")
    return this?.replace(regex, "")?.trim() ?: ""
}

fun String.get2DigitsAfterDecimal(): String {
    return try {
        val formatSymbols = DecimalFormatSymbols(Locale.US)
        // "#.##" keeps at most two decimals and drops trailing zeros, so "3.14159" gives "3.14",
        // "2.50" gives "2.5" and "7" gives "7"; US symbols keep the separator a dot in any device
        // locale.
        val df = DecimalFormat("#.##", formatSymbols)
        df.format(this.toDouble())
    } catch (e: NumberFormatException) {
        "0.0"
    }
}

fun String?.convertDateToDateFormat(): String {
    return try {
        val inputFormat = SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH)
        // The output puts the weekday, two-digit day and month abbreviation on separate lines with
        // a blank line between each.
        val outputFormat = SimpleDateFormat("EEE\n\ndd\n\nMMM", Locale.ENGLISH)
        // A null receiver or text not in "yyyy.MM.dd" form throws here; the catch logs it and
        // returns the original text, or "" for null.
        val date: Date = inputFormat.parse(this)!!
        outputFormat.format(date)
    } catch (e: Exception) {
        logError("convertDateToDateFormat", e.message.toString())
        this ?: ""
    }
}

fun getLastFourDays(): List<String> {
    // Uses the same pattern as convertDateToDateFormat so both produce matching labels.
    val dateFormat = SimpleDateFormat("EEE\n\ndd\n\nMMM", Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    val dates = mutableListOf<String>()
    // Index 0 is today in the device time zone, and each later entry is one day earlier.
    for (i in 0 until 4) {
        dates.add(dateFormat.format(calendar.time))
        calendar.add(Calendar.DAY_OF_YEAR, -1)
    }
    return dates
}


fun String.gmtToQatarTime(): String {
    return try {
        // The literal 'Z' after both the date and the time must appear in the input, and the text
        // is read as GMT.
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'Z' HH:mm:ss'Z'")
        utcFormat.timeZone = TimeZone.getTimeZone("GMT")
        val utcDate = utcFormat.parse(this)

        val qatarFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        // Qatar is UTC+3, so a time of 21:30:00 GMT comes out as 00:30 on the next day; any parse
        // failure returns "".
        qatarFormat.timeZone = TimeZone.getTimeZone("Asia/Qatar")
        qatarFormat.format(utcDate)
    } catch (e: Exception) {
        ""
    }
}

fun String.toDate(): String {
    return try {
        // API 26 and above use java.time's localized medium style with an abbreviated month, while
        // older devices use "MMMM dd, yyyy" with the full month name, so the same input reads
        // differently by platform.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val apiFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'Z'")
            val localDate = LocalDate.parse(this, apiFormatter)
            localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.ENGLISH))
        } else {
            val apiFormatter = SimpleDateFormat("yyyy-MM-dd'Z'", Locale.ENGLISH)
            val outputFormatter = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH)
            outputFormatter.format(apiFormatter.parse(this))
        }
    } catch (e: Exception) {
        ""
    }
}

fun String.toTime(): String {
    return try {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // ISO parsing accepts both "HH:mm" and "HH:mm:ss", while the older branch requires
            // seconds; "08:05:30" gives "08:05".
            val localTime = LocalTime.parse(this)
            localTime.format(DateTimeFormatter.ofPattern("HH:mm"))
        } else {
            val parseFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            outputFormat.format(parseFormat.parse(this))
        }
    } catch (e: Exception) {
        ""
    }
}

fun String.toKlein(): String {
    // Matching is exact and case-sensitive, and anything else gives "online"; the returned keys
    // are the substrings toImage looks for.
    return when (this) {
        "Velmezo 1" -> "one"
        "Velmezo 2" -> "two"
        "Velmezo 3" -> "three"
        "Velmezo 4" -> "four"
        "Velmezo 5" -> "five"
        "Velmezo 6" -> "six"
        "Velmezo 7" -> "seven"
        "Velmezo 8" -> "eight"
        "Qatar Tv" -> "qatartv"
        else -> "online"
    }
}

fun String.toImage(): Int {
    // The first matching branch wins and checks are substring-based, so "Live Seven" picks seven
    // and any text containing "one", such as "Phone", picks one.
    return when {
        this.contains("one", ignoreCase = true) -> R.drawable.one
        this.contains("two", ignoreCase = true) -> R.drawable.two
        this.contains("three", ignoreCase = true) -> R.drawable.three
        this.contains("four", ignoreCase = true) -> R.drawable.four
        this.contains("five", ignoreCase = true) -> R.drawable.five
        this.contains("six", ignoreCase = true) -> R.drawable.six
        this.contains("seven", ignoreCase = true) -> R.drawable.seven
        this.contains("eight", ignoreCase = true) -> R.drawable.eight
        this.contains("Online", ignoreCase = true) ->R.drawable.online
        this.contains("Live", ignoreCase = true) -> R.drawable.online
        this.contains("qatartv", ignoreCase = true) -> R.drawable.online
        else ->R.drawable.online
    }
}


fun String?.buildMediaSource(): MediaSource? {
    if (this == null) return null
    return try {
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()

        val uri = Uri.parse(this)
        var type = Util.inferContentType(uri)

        // The URL text overrides the inferred type for HLS and MP4 streams
        type = when {
            this.contains("m3u8") == true -> C.CONTENT_TYPE_HLS
            this.contains(".mp4") == true -> C.CONTENT_TYPE_OTHER
            else -> type
        }

        val mediaItem = MediaItem.fromUri(uri)

        // Unknown types fall back to progressive loading, and RTSP is built without the HTTP data
        // source factory.
        when (type) {
            C.CONTENT_TYPE_DASH -> DashMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
            C.CONTENT_TYPE_SS -> SsMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
            C.CONTENT_TYPE_HLS -> HlsMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
            C.CONTENT_TYPE_RTSP -> RtspMediaSource.Factory().createMediaSource(mediaItem)
            C.CONTENT_TYPE_OTHER -> ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
            else -> ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
        }
    } catch (e: Exception) {
        null
    }
}

fun String?.buildLiveMediaSource(): MediaSource? {
    if (this == null) return null
    return try {
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()

        val uri = Uri.parse(this)
        var type = Util.inferContentType(uri)

        // The URL text overrides the inferred type for HLS and MP4 streams
        type = when {
            this.contains("m3u8") == true -> C.CONTENT_TYPE_HLS
            this.contains(".mp4") == true -> C.CONTENT_TYPE_OTHER
            else -> type
        }

        // A maximum live playback speed of 1.02 lets the player speed up slightly to catch up to
        // its live offset target.
        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMaxPlaybackSpeed(1.02f)
                    .build()
            )
            .build()
        when (type) {
            C.CONTENT_TYPE_DASH -> DashMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
            C.CONTENT_TYPE_SS -> SsMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
            C.CONTENT_TYPE_HLS ->
                HlsMediaSource.Factory(defaultHttpDataSourceFactory)
                    .setAllowChunklessPreparation(false)
                    .createMediaSource(mediaItem)
            C.CONTENT_TYPE_RTSP -> RtspMediaSource.Factory().createMediaSource(mediaItem)
            C.CONTENT_TYPE_OTHER -> ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
            else -> ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(mediaItem)
        }
    } catch (e: Exception) {
        null
    }
}

fun String.isEmailValid(): Boolean {
    val EMAIL_PATTERN = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" + ")+"
    )
    return !TextUtils.isEmpty(this) && EMAIL_PATTERN.matcher(this).matches()
}

fun String.isValidPasswordFormat(): Boolean {
    // The lookaheads require at least one ASCII letter or digit and no whitespace, and the string
    // needs at least six characters, so "!!!!!a" passes while "abc 123" and "......" fail.
    val passwordREGEX = Pattern.compile("^" + "(?=.*[a-zA-Z0-9])" + "(?=\\S+$)" + ".{6,}" + "$")
    return passwordREGEX.matcher(this).matches()
}

/**
 * Removes everything except ASCII letters and digits, including spaces and accented letters.
 */
fun String.toAlphaNumeric() = this.replace(Regex("[^a-zA-Z0-9]"), "")

/**
 * Without DOTALL, "." does not match a newline, so any string containing a line break gives false
 * here and in containsDigit.
 */
val String.containsLatinLetter get() = this.matches(Regex(".*[A-Za-z].*"))

val String.containsDigit get() = this.matches(Regex(".*[0-9].*"))

/**
 * An empty string returns true because of the "*" quantifier.
 */
fun String.isAlphanumeric() = this.matches(Regex("[A-Za-z0-9]*"))

val String.hasLettersAndDigits get() = containsLatinLetter && containsDigit

/**
 * Values outside the Int range, such as "2147483648", return false.
 */
fun String.isIntegerNumber() = this.toIntOrNull() != null
/**
 * Despite its name, this returns a Boolean; any text Kotlin parses as a Double, such as "1e3",
 * counts as true.
 */
val String.toDecimalNumber get() = this.toDoubleOrNull() != null
