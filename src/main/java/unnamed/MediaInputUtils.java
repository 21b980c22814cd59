/*
 * Static helpers for media playback and form input. Two of them build a media3 media source from a
 * link: the content type is inferred from the URI, link substrings override it, and the type
 * selects DASH, SmoothStreaming, HLS, RTSP or progressive loading. Both return null for an empty
 * link or any failure. The others round a number string to two decimals, convert a GMT timestamp
 * string to Qatar local time, check email and password shapes with regexes, and strip
 * parenthesized text.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Collections;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Pattern;

public abstract class MediaInputUtils {

    /**
     * Differs from buildMediaSource in three ways: the item carries a live configuration capping
     * playback speed at 1.02, a non-empty text adds a subtitle track parsed from it as a URI, and
     * HLS is built with chunkless preparation turned off.
     */
    public static final BaseMediaSource buildMediaSourceWithSubtitles(String link, String text) {
        BaseMediaSource baseMediaSource;
        try {
            // A null or empty link returns null before any factory is created.
            if (link == null || link.length() == 0) {
                return null;
            }
            DefaultHttpDataSource.Factory mDataSourceFactory = new DefaultHttpDataSource.Factory();
            int type;
            Uri uri = Uri.parse(link);
            // inferContentType returns media3's content-type constants, which the switch below
            // maps as 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP and 4 other.
            type = Util.inferContentType(uri);
            // known substrings of the link override the inferred content type
            if (link.contains("m3u8")) {
                type = 2;
            } else if (link.contains(".mp4")) {
                type = 4;
            }
            MediaItem.Builder builder = new MediaItem.Builder();
            builder.setUri(uri);
            // Only this method sets a live configuration; a maximum of 1.02 lets the player adjust
            // its live offset by speeding up at most two percent.
            builder.setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().setMaxPlaybackSpeed(1.02F).build());
            if (text != null && text.length() != 0) {
                // No MIME type or language is set on the subtitle, and any exception thrown while
                // building it is caught below and turns into null.
                MediaItem.SubtitleConfiguration subtitle = new MediaItem.SubtitleConfiguration.Builder(Objects.requireNonNull(Uri.parse(text))).build();
                builder.setSubtitleConfigurations(Collections.singletonList(subtitle));
            }
            MediaItem mediaEntry = builder.build();
            switch (type) {
                case 0:
                    baseMediaSource = new DashMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaEntry);
                    break;
                case 1:
                    baseMediaSource = new SsMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaEntry);
                    break;
                case 2:
                    baseMediaSource = new HlsMediaSource.Factory(mDataSourceFactory).setAllowChunklessPreparation(false).createMediaSource(mediaEntry);
                    break;
                case 3:
                    // RTSP brings its own transport, so the HTTP data source factory is not
                    // passed.
                    baseMediaSource = (BaseMediaSource) new RtspMediaSource.Factory().createMediaSource(mediaEntry);
                    break;
                case 4:
                    baseMediaSource = new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaEntry);
                    break;
                // Any type value outside 0 to 4 is also loaded progressively.
                default:
                    baseMediaSource = new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaEntry);
                    break;
            }
            return baseMediaSource;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Plain variant: the item is built straight from the URI with no subtitles or live settings,
     * and HLS keeps the factory's default chunkless preparation.
     */
    public static final BaseMediaSource buildMediaSource(String link) {
        BaseMediaSource baseMediaSource;
        try {
            if (link == null || link.length() == 0) {
                return null;
            }
            DefaultHttpDataSource.Factory mDataSourceFactory = new DefaultHttpDataSource.Factory();
            int type;
            Uri uri = Uri.parse(link);
            type = Util.inferContentType(uri);
            // known substrings of the link override the inferred content type
            if (link.contains("m3u8")) {
                type = 2;
            } else if (link.contains(".mp4")) {
                type = 4;
            }
            MediaItem mediaEntry = MediaItem.fromUri(uri);
            switch (type) {
                case  0:
                    baseMediaSource = new DashMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaEntry);
                    break;
                case  1:
                    baseMediaSource = new SsMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaEntry);
                    break;
                case  2:
                    baseMediaSource = new HlsMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaEntry);
                    break;
                case  3:
                    baseMediaSource = (BaseMediaSource) new RtspMediaSource.Factory().createMediaSource(mediaEntry);
                    break;
                case  4:
                    baseMediaSource = new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaEntry);
                    break;
                default:
                    baseMediaSource = new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaEntry);
                    break;
            }
            return baseMediaSource;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rounds to at most two decimals using US symbols, so the separator is always a dot: "3.14159"
     * gives "3.14" and "2.0" gives "2". A non-numeric string gives "0.0", but null is not caught,
     * because Double.parseDouble throws NullPointerException for it.
     */
    public static final String formatDecimal(String str) {
        String format;
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
            format = decimalFormat.format(Double.parseDouble(str));
        } catch (NumberFormatException unused) {
            return "0.0";
        }
        return format;
    }

    /**
     * Expects a GMT string made of a date, a literal Z, a space, a time and another Z. It prints
     * day-month-year hour:minute in Asia/Qatar time, which is three hours ahead: 10:30 becomes
     * 13:30, and 22:30 becomes 01:30 on the next day. Null or unparseable input returns an empty
     * string.
     */
    public static final String formatDateToLocal(String str) {
        try {
            // Parse input date string
            DateFormat mInputFormat = new SimpleDateFormat("yyyy-MM-dd'Z' HH:mm:ss'Z'");
            mInputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date mParsedDate = mInputFormat.parse(str);
            // Format date to Doha timezone
            DateFormat mOutputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            mOutputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Qatar"));
            String mDohaTime = mOutputFormat.format(mParsedDate);
            return mDohaTime;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Needs a non-empty string of the form local@domain. The local part has 1 to 256 letters,
     * digits or + . _ % -. The first domain label starts with a letter or digit, and at least one
     * further dot-separated label of 2 to 26 characters must follow, so a one-character last label
     * fails. matches() requires the whole string to fit.
     */
    public static final boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+").matcher(email).matches();
    }

    /**
     * Accepts six or more characters with no whitespace anywhere and at least one ASCII letter or
     * digit, so "!!!!!!" fails. A null password throws NullPointerException from matcher.
     */
    public static final boolean isValidPassword(String password) {
        return Pattern.compile("^(?=.*[a-zA-Z0-9])(?=\\S+$).{6,}$").matcher(password).matches();
    }

    /**
     * Removes every parenthesized run together with the whitespace before it, then trims, so
     * "Movie (HD) (2)" becomes "Movie"; null yields an empty string.
     */
    public static final String stripParenthesizedText(String text) {
        Pattern compile = Pattern.compile("\\s*\\([^)]*\\)");
        if (text != null) {
            return compile.matcher(text).replaceAll("").trim();
        }
        return "";
    }

}
