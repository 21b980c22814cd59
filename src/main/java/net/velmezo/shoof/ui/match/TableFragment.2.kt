package net.velmezo.shoof.ui.match

/**
 * Bundle keys for the competition and calendar arguments; senders and readers must use these same
 * strings.
 */
private const val ARG_COMPETITIONID = "competitionId"
private const val ARG_CALENDARID = "calendarId"
