package unnamed

/** The text of the last search, handed back to the search view when it opens again. */
class SearchQueryHolder {
    var value: CharSequence = ""
}
