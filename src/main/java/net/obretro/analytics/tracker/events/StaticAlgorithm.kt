package net.obretro.analytics.tracker.events

/**
 * Private and unused; the builders pass "obretro" and "recommendation" as literals.
 */
private object StaticAlgorithm {
    const val OBRETRO = "obretro"
    const val RECOMMENDATION = "recommendation"
}
