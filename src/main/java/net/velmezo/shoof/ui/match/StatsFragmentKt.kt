/*
 * Holds three file-private keys matching those of the overview file.
 */
@file:JvmName("StatsFragmentKt")

package net.velmezo.shoof.ui.match

private const val ARG_COMPETITIONID = "competitionId"
private const val ARG_CALENDARID = "calendarId"
private const val ARG_MATCHID = "matchId"
