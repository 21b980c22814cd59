package unnamed

class StateObserverJob(
    private val variant: Int,
    private val bottomSheet: SubscriptionBottomSheet
    ) {
        suspend fun run() {
            when (variant) {
                0 -> {
                    bottomSheet.getViewModel().value.state.collect(ResultObserver(bottomSheet, 1))
                }
                else -> {
                    val lifecycle = bottomSheet.getLifecycle()
                    FlowBuilders.repeatOnLifecycle(lifecycle, LifecycleState.STARTED) {
                        // Re-enters with variant 0, so collection happens only inside the
                        // STARTED-bound block.
                        StateObserverJob(0, bottomSheet).run()
                    }
                }
            }
        }
    }
