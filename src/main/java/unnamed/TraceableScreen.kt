package unnamed

/** A screen whose views are reported to analytics under its own name. */
interface TraceableScreen
