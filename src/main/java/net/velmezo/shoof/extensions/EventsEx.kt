/*
 * Turns a played video, a live stream or a plain string into an analytics event name, or null when
 * nothing matches. Each function runs a case-insensitive substring search in a fixed priority
 * order. The two model versions first join their fields into one key with string templates, so a
 * null receiver or a null field shows up as the text "null", and the key itself is never null.
 * These two versions hand the joined key to logError under the "Analytics" tag before matching.
 */
package net.velmezo.shoof.extensions

import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.data.model.VideoPlay

/**
 * The first match wins, so branch order decides the result. Word checks come before "velmezo N",
 * and "online"/"live" come last. For example, title "Velmezo 3" with body "Match" gives "Velmezo 3
 * Match", which returns "LivePlayer_three". "Live one" returns "LivePlayer_one".
 */
fun VideoPlay?.analyticsEvent(): String? {
    // A null receiver gives the key "null null", which contains none of the search words, so the
    // result is null. A null title or body on its own just adds "null" to the text.
    val key: String? = "${this?.title} ${this?.body}"
    logError("Analytics", "analyticsEvent $key")
    when {
        // contains does not check word boundaries, so a key such as "Phones" or "Someone" also
        // hits this branch and returns LivePlayer_one.
        key?.contains("one", true) == true -> {
            return "LivePlayer_one"
        }
        // This also matches longer numbers that start with 1: "Velmezo 12" returns LivePlayer_one.
        // The same holds for the other "velmezo N" branches.
        key?.contains("velmezo 1", true) == true -> {
            return "LivePlayer_one"
        }
        // Because ignoreCase is set, this catches the no-space form in any case, such as
        // "VELMEZO1" or "velmezo1".
        key?.contains("Velmezo1", true) == true -> {
            return "LivePlayer_one"
        }
        key?.contains("two", true) == true -> {
            return "LivePlayer_two"

        }
        key?.contains("velmezo 2", true) == true -> {
            return "LivePlayer_two"

        }
        key?.contains("Velmezo2", true) == true -> {
            return "LivePlayer_two"

        }
        key?.contains("three", true) == true -> {
            return "LivePlayer_three"

        }
        key?.contains("velmezo 3", true) == true -> {
            return "LivePlayer_three"

        }
        key?.contains("Velmezo3", true) == true -> {
            return "LivePlayer_three"

        }
        key?.contains("four", true) == true -> {
            return "LivePlayer_four"

        }
        key?.contains("velmezo 4", true) == true -> {
            return "LivePlayer_four"

        }
        key?.contains("Velmezo4", true) == true -> {
            return "LivePlayer_four"

        }
        key?.contains("five", true) == true -> {
            return "LivePlayer_five"

        }
        key?.contains("velmezo 5", true) == true -> {
            return "LivePlayer_five"

        }
        key?.contains("Velmezo5", true) == true -> {
            return "LivePlayer_five"

        }
        key?.contains("six", true) == true -> {
            return "LivePlayer_six"

        }
        key?.contains("velmezo 6", true) == true -> {
            return "LivePlayer_six"

        }
        key?.contains("Velmezo6", true) == true -> {
            return "LivePlayer_six"

        }
        key?.contains("seven", true) == true -> {
            return "LivePlayer_seven"

        }
        key?.contains("velmezo 7", true) == true -> {
            return "LivePlayer_seven"

        }
        key?.contains("Velmezo7", true) == true -> {
            return "LivePlayer_seven"

        }
        key?.contains("eight", true) == true -> {
            return "LivePlayer_eight"

        }
        key?.contains("velmezo 8", true) == true -> {
            return "LivePlayer_eight"
        }
        key?.contains("Velmezo8", true) == true -> {
            return "LivePlayer_eight"
        }
        // This is reached only when no number branch matched: "Sports online" returns
        // LivePlayer_online. The letters of "online" do not contain "one", so it never hits the
        // first branch.
        key?.contains("online", true) == true -> {
            return "LivePlayer_online"
        }
        // Catches any remaining key that holds "live" anywhere, including inside a longer word
        // such as "delivery".
        key?.contains("live", true) == true -> {
            return "LivePlayer_online"
        }
        else -> {}
    }
    return null
}

/**
 * Adds the channel name to the key, so a match can come from the channel alone, with the branches
 * in the same order as the VideoPlay version. For example, title "News", a null body and channel
 * "Velmezo 4" give "News null Velmezo 4", which returns LivePlayer_four.
 */
fun LiveStream?.analyticsEvent(): String? {
    // With a null stream the key is "null null null", which matches no branch, so the result is
    // null.
    val key: String? = "${this?.title} ${this?.body} ${this?.channel_name}"
    logError("Analytics", "analyticsEvent $key")
    when {
        key?.contains("one", true) == true -> {
            return "LivePlayer_one"
        }
        key?.contains("velmezo 1", true) == true -> {
            return "LivePlayer_one"
        }
        key?.contains("Velmezo1", true) == true -> {
            return "LivePlayer_one"
        }
        key?.contains("two", true) == true -> {
            return "LivePlayer_two"
        }
        key?.contains("velmezo 2", true) == true -> {
            return "LivePlayer_two"
        }
        key?.contains("Velmezo2", true) == true -> {
            return "LivePlayer_two"
        }
        key?.contains("three", true) == true -> {
            return "LivePlayer_three"
        }
        key?.contains("velmezo 3", true) == true -> {
            return "LivePlayer_three"
        }
        key?.contains("Velmezo3", true) == true -> {
            return "LivePlayer_three"
        }
        key?.contains("four", true) == true -> {
            return "LivePlayer_four"
        }
        key?.contains("velmezo 4", true) == true -> {
            return "LivePlayer_four"
        }
        key?.contains("Velmezo4", true) == true -> {
            return "LivePlayer_four"
        }
        key?.contains("five", true) == true -> {
            return "LivePlayer_five"

        }
        key?.contains("velmezo 5", true) == true -> {
            return "LivePlayer_five"

        }
        key?.contains("Velmezo5", true) == true -> {
            return "LivePlayer_five"

        }
        key?.contains("six", true) == true -> {
            return "LivePlayer_six"

        }
        key?.contains("velmezo 6", true) == true -> {
            return "LivePlayer_six"

        }
        key?.contains("Velmezo6", true) == true -> {
            return "LivePlayer_six"

        }
        key?.contains("seven", true) == true -> {
            return "LivePlayer_seven"

        }
        key?.contains("velmezo 7", true) == true -> {
            return "LivePlayer_seven"

        }
        key?.contains("Velmezo7", true) == true -> {
            return "LivePlayer_seven"

        }
        key?.contains("eight", true) == true -> {
            return "LivePlayer_eight"

        }
        key?.contains("velmezo 8", true) == true -> {
            return "LivePlayer_eight"
        }
        key?.contains("Velmezo8", true) == true -> {
            return "LivePlayer_eight"
        }
        key?.contains("online", true) == true -> {
            return "LivePlayer_online"
        }
        key?.contains("live", true) == true -> {
            return "LivePlayer_online"
        }
        else -> {}

    }
    return null
}

/**
 * Same first-match order as the other two, but every result has the "_mini" suffix. There is no
 * "VelmezoN" form without a space. Returns null when nothing matches, including for an empty
 * string.
 */
fun String.analyticsEvent(): String? {
    // Unlike the model versions, this searches the receiver directly and neither builds a key nor
    // logs anything.
    when {
        contains("one", true) -> {
            return "LivePlayer_one_mini"
        }
        contains("velmezo 1", true) -> {
            return "LivePlayer_one_mini"
        }
        contains("two", true) -> {
            return "LivePlayer_two_mini"
        }
        contains("velmezo 2", true) -> {
            return "LivePlayer_two_mini"
        }
        contains("three", true) -> {
            return "LivePlayer_three_mini"
        }
        contains("velmezo 3", true) -> {
            return "LivePlayer_three_mini"
        }
        contains("four", true) -> {
            return "LivePlayer_four_mini"
        }
        contains("velmezo 4", true) -> {
            return "LivePlayer_four_mini"
        }
        contains("five", true) -> {
            return "LivePlayer_five_mini"
        }
        contains("velmezo 5", true) -> {
            return "LivePlayer_five_mini"
        }
        contains("six", true) -> {
            return "LivePlayer_six_mini"
        }
        contains("velmezo 6", true) -> {
            return "LivePlayer_six_mini"
        }
        contains("seven", true) -> {
            return "LivePlayer_seven_mini"
        }
        contains("velmezo 7", true) -> {
            return "LivePlayer_seven_mini"
        }
        contains("eight", true) -> {
            return "LivePlayer_eight_mini"
        }
        contains("velmezo 8", true) -> {
            return "LivePlayer_eight_mini"
        }
        // The capitalised patterns act like "online" and "live" above because ignoreCase is true.
        // For example, "LIVE now" returns LivePlayer_online_mini.
        contains("Online", true) -> {
            return "LivePlayer_online_mini"
        }
        contains("Live", true) -> {
            return "LivePlayer_online_mini"
        }
        else -> {}
    }
    return null
}
