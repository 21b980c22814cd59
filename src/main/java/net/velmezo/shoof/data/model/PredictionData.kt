package net.velmezo.shoof.data.model

/** What the overview's prediction bar shows: each team's logo and chance, and the draw's. */
data class PredictionData(
    val team1Logo: String? = null,
    val team1Probability: String? = null,
    val team2Logo: String? = null,
    val team2Probability: String? = null,
    val drawProbability: String? = null
)
