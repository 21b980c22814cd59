package net.velmezo.shoof.data.model

/** A competition's table: its stages, each with its divisions. */
data class Standing(
    val competition: Competition? = null,
    val tournamentCalendar: TournamentCalendar? = null,
    val stage: List<Stage>? = null
)
