package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import `j$`.util.Objects
import net.velmezo.shoof.data.model.Ads
import net.velmezo.shoof.data.model.Device
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.ui.account.FavoriteFragment
import net.velmezo.shoof.ui.details.FullscreenFragment
import net.velmezo.shoof.ui.home.HomeSheetFragment

// One class for many suspend lambdas: caseId selects the body, label is the resume point,
// argument holds the lambda argument (or a first capture) and owner the captured outer object.
class MultiCaseSuspendLambda : SuspendLambda, Function2 {
    @JvmField
    var label: Int = 0

    @JvmField
    val caseId: Int

    @JvmField
    val owner: Any?

    @JvmField
    var argument: Any?

    constructor(argument: Any?, owner: Any?, completion: Continuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
        this.owner = owner
    }

    constructor(caseId: Int, completion: Continuation?, owner: Any?) : super(2, completion) {
        this.caseId = caseId
        this.owner = owner
        this.argument = null
    }

    private fun startSharing(result: Any?): Any? {
        val upstream = argument as Flow
        val shared = owner as SubscribableSharedFlow
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(result)
                return Unit.INSTANCE
            }
            if (state != 2) {
                if (state != 3 && state != 4) {
                    ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                return Unit.INSTANCE
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            if (SharingStart.configured === SharingStart.EAGERLY) {
                label = 1
                if (upstream.collect(shared, this) === suspended) {
                    return suspended
                }
                return Unit.INSTANCE
            }
            // Lazily created flow of the collector count
            val subscriptions = synchronized(shared) {
                var counts = shared.subscriptionCount
                if (counts == null) {
                    val count = shared.collectorCount
                    val overflow = BufferOverflow.DROP_OLDEST
                    counts = ReplayFlow(1, Int.MAX_VALUE, overflow)
                    counts.tryEmit(count)
                    shared.subscriptionCount = counts
                }
                counts
            }
            val predicate = PredicateLambda(2, null, 1)
            label = 2
            if (FlowOperators.first(subscriptions, predicate, this) === suspended) {
                return suspended
            }
        }
        label = 3
        if (upstream.collect(shared, this) === suspended) {
            return suspended
        }
        return Unit.INSTANCE
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val caseId = this.caseId
        val owner = this.owner
        return when (caseId) {
            0 -> {
                val lambda = MultiCaseSuspendLambda(0, completion, owner as MainRepository)
                lambda.argument = value
                lambda
            }
            1 -> MultiCaseSuspendLambda(argument as MainViewModel, owner as Device, completion, 1)
            2 -> {
                val lambda = MultiCaseSuspendLambda(2, completion, owner as AdsRepository)
                lambda.argument = value
                lambda
            }
            3 -> {
                val lambda = MultiCaseSuspendLambda(3, completion, owner as ConstraintWatcher)
                lambda.argument = value
                lambda
            }
            4 -> {
                val lambda = MultiCaseSuspendLambda(4, completion, owner as StateHolder)
                lambda.argument = value
                lambda
            }
            5 -> MultiCaseSuspendLambda(argument as Flow, owner as StateHolder, completion, 5)
            6 -> {
                val lambda = MultiCaseSuspendLambda(6, completion, owner as ChannelFlowBase)
                lambda.argument = value
                lambda
            }
            7 -> {
                val lambda = MultiCaseSuspendLambda(7, completion, owner as FlowOperatorBase)
                lambda.argument = value
                lambda
            }
            8 -> {
                val lambda = MultiCaseSuspendLambda(8, completion, owner as SendTarget)
                lambda.argument = value
                lambda
            }
            9 -> MultiCaseSuspendLambda(argument as Function2, owner as ReceiverScope, completion, 9)
            10 -> MultiCaseSuspendLambda(argument as Function2, owner as ValueHolder, completion, 10)
            11 -> {
                val lambda = MultiCaseSuspendLambda(11, completion, owner as List<*>)
                lambda.argument = value
                lambda
            }
            12 -> MultiCaseSuspendLambda(argument as PreferenceStore, owner as UpdateMessage, completion, 12)
            13 -> MultiCaseSuspendLambda(argument as Function2, owner as DataState, completion, 13)
            14 -> {
                val lambda = MultiCaseSuspendLambda(14, completion, owner as PreferenceStore)
                lambda.argument = value
                lambda
            }
            15 -> {
                val lambda = MultiCaseSuspendLambda(15, completion, owner as FavoriteFragment)
                lambda.argument = value
                lambda
            }
            16 -> MultiCaseSuspendLambda(argument as FavoriteFragment, owner as StateRef, completion, 16)
            17 -> MultiCaseSuspendLambda(argument as SessionsInitializer, owner as SessionsContext, completion, 17)
            18 -> MultiCaseSuspendLambda(argument as Flow, owner as SubscribableSharedFlow, completion, 18)
            19 -> {
                val lambda = MultiCaseSuspendLambda(19, completion, owner as FullscreenFragment)
                lambda.argument = value
                lambda
            }
            20 -> MultiCaseSuspendLambda(argument as FullscreenFragment, owner as StateRef, completion, 20)
            21 -> {
                val lambda = MultiCaseSuspendLambda(21, completion, owner as ListingFragment)
                lambda.argument = value
                lambda
            }
            22 -> MultiCaseSuspendLambda(argument as ListingFragment, owner as StateRef, completion, 22)
            23 -> {
                val lambda = MultiCaseSuspendLambda(23, completion, owner as CatalogFragment)
                lambda.argument = value
                lambda
            }
            24 -> MultiCaseSuspendLambda(argument as CatalogFragment, owner as StateRef, completion, 24)
            25 -> MultiCaseSuspendLambda(25, completion, owner as HomeSheetFragment)
            26 -> MultiCaseSuspendLambda(argument as JavaDataStorage, owner as EditCallback, completion, 26)
            27 -> {
                val lambda = MultiCaseSuspendLambda(27, completion, owner as ListRepository)
                lambda.argument = value
                lambda
            }
            28 -> MultiCaseSuspendLambda(argument as PagedViewModel, owner as Int?, completion, 28)
            else -> {
                val lambda = MultiCaseSuspendLambda(29, completion, owner as MatchFragment)
                lambda.argument = value
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as MultiCaseSuspendLambda).invokeSuspend(Unit.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        var enabled = true
        when (caseId) {
            0 -> {
                val collector = argument as FlowCollector
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            return Unit.INSTANCE
                        }
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    response = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val api = (owner as MainRepository).authApi
                    argument = collector
                    label = 1
                    response = api.getToken(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val token = response as Token
                val status = Status.SUCCESS
                val resource = Resource(status, token, null, null)
                argument = null
                label = 2
                if (collector.emit(resource, this) === suspended) {
                    return suspended
                }
                return Unit.INSTANCE
            }
            1 -> {
                val viewModel = argument as MainViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = viewModel.repository
                    val device = owner as Device
                    val request = RepositoryRequestLambda(repository, device, null, 1)
                    val requestFlow = LambdaFlow(request, 6)
                    val defaultScheduler = DispatcherHolder.DEFAULT
                    val onIo = FlowContext.flowOn(requestFlow, IoDispatcher.INSTANCE)
                    val onError = ViewModelCatchLambda(viewModel, null, 4)
                    val guarded = CatchingFlow(onIo, onError, 1)
                    val collector = ViewModelCollector(viewModel, 4)
                    label = 1
                    if (guarded.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            2 -> {
                val collector = argument as FlowCollector
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            return Unit.INSTANCE
                        }
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    response = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val service = (owner as AdsRepository).service as ContentApi
                    argument = collector
                    label = 1
                    response = service.getAds(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val ads = response as Ads
                val status = Status.SUCCESS
                val resource = Resource(status, ads, null, null)
                argument = null
                label = 2
                if (collector.emit(resource, this) === suspended) {
                    return suspended
                }
                return Unit.INSTANCE
            }
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = argument as ChannelScope
                    val controller = owner as ConstraintWatcher
                    val listener = ConstraintListenerImpl(controller, scope)
                    val tracker = controller.tracker
                    synchronized(tracker.lock) {
                        if (tracker.listeners.add(listener)) {
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readSystemState()
                                SupportUtils.getLogger()
                                val marker = TrackerConstants.MARKER
                                Objects.toString(tracker.currentState)
                                tracker.startTracking()
                            }
                            val constraintState: ConstraintState =
                                if (controller.isConstrained(tracker.currentState)) {
                                    ConstraintsNotMet(controller.reason())
                                } else {
                                    ConstraintsMet.INSTANCE
                                }
                            scope.trySend(constraintState)
                        }
                    }
                    val removeListener = RemoveListenerLambda(0, owner as ConstraintWatcher, listener)
                    label = 1
                    if (CoroutineUtils.awaitClose(scope, removeListener, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val collector = argument as FlowCollector
                    val lastValue = IntHolder()
                    lastValue.value = Int.MIN_VALUE
                    val source = (owner as StateHolder).state as StateSource
                    val changeFilter = ChangeFilterLambda(2, null, 0)
                    val filtered = FlowWithTransform(source, changeFilter, 1)
                    val forwarding = ForwardingCollector(lastValue, collector)
                    label = 1
                    if (filtered.collect(forwarding, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            5 -> {
                val unit = Unit.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val upstream = argument as Flow
                    val collectorLambda = CollectorLambda(owner as StateHolder, 1)
                    label = 1
                    val holder = IntHolder()
                    val collected = upstream.collect(ForwardingCollector(collectorLambda, holder), this)
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            6 -> {
                val scope = argument as ChannelScope
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val channelFlow = owner as ChannelFlowBase
                    argument = null
                    label = 1
                    if (channelFlow.collectTo(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            7 -> {
                val collector = argument as FlowCollector
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val operator = owner as FlowOperatorBase
                    argument = null
                    label = 1
                    if (operator.flowCollect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            8 -> {
                var value: Any? = Unit.INSTANCE
                val scope = argument as CoroutineScope
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultKt.throwOnFailure(result)
                        value
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val target = owner as SendTarget
                    outcome = try {
                        argument = null
                        label = 1
                        if (target.send(this, value) === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                if (outcome is ResultFailure) {
                    val error = ResultUtils.exceptionOrNull(outcome)
                    value = ClosedResult(error)
                }
                return ChannelResultBox(value)
            }
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val block = argument as Function2
                    val receiver = owner as ReceiverScope
                    label = 1
                    outcome = block.invoke(receiver, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val block = argument as Function2
                    val value = (owner as ValueHolder).value
                    label = 1
                    outcome = block.invoke(value, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val api = argument as MigrationApi
                    val runner = MigrationDefaults.RUNNER
                    val migrations = owner as List<*>
                    label = 1
                    if (runner.runMigrations(migrations, api, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            12 -> {
                val update = owner as UpdateMessage
                val store = argument as PreferenceStore
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    if (state != 2) {
                        if (state != 3) {
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val current = store.cache.currentState()
                    if (current is DataState) {
                        val transform = update.transform
                        val callerContext = update.callerContext
                        label = 1
                        val written = store.coordinator().lock(TransformWriteLambda(store, callerContext, transform, null), this)
                        if (written === suspended) {
                            return suspended
                        }
                        return written
                    }
                    if (current !is ReadFailure && current !is Uninitialized) {
                        if (current is FinalState) {
                            throw current.error
                        }
                        if (current is UnexpectedState) {
                            ErrorHelper.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    if (current !== update.lastState) {
                        throw (current as ReadFailure).error
                    }
                    label = 2
                    if (store.readAndInit(this) === suspended) {
                        return suspended
                    }
                }
                val transform = update.transform
                val callerContext = update.callerContext
                label = 3
                val written = store.coordinator().lock(TransformWriteLambda(store, callerContext, transform, null), this)
                if (written !== suspended) {
                    return written
                }
                return suspended
            }
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val block = argument as Function2
                    val value = (owner as DataState).value
                    label = 1
                    outcome = block.invoke(value, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            14 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val update = argument as UpdateMessage
                    val store = owner as PreferenceStore
                    label = 1
                    if (store.handleUpdate(update, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            15 -> {
                val pageData = argument as PageData
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val adapter = (owner as FavoriteFragment).getAdapter()
                    argument = null
                    label = 1
                    if (adapter.submitData(pageData, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            16 -> {
                val fragment = argument as FavoriteFragment
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val loadStates = fragment.getAdapter().loadStates
                    val collector = CollectorLambda(fragment, owner as StateRef, 6)
                    label = 1
                    if (loadStates.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            17 -> {
                val initializer = argument as SessionsInitializer
                val settings = initializer.settings
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                run subscriberCheck@{
                    val subscribers: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                ResultKt.throwOnFailure(result)
                                return@subscriberCheck
                            }
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                        subscribers = result
                    } else {
                        ResultKt.throwOnFailure(result)
                        val registry = SubscriberRegistry.INSTANCE
                        label = 1
                        subscribers = registry.getSubscribers(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    }
                    val collection = (subscribers as Map<*, *>).values
                    if (collection != null && collection.isEmpty()) {
                        LogResults.discard(Log.d("FirebaseSessions",
                                "No Sessions subscribers. Not listening to lifecycle events."))
                        return Unit.INSTANCE
                    }
                    val iterator = collection.iterator()
                    do {
                        if (!iterator.hasNext()) {
                            LogResults.discard(Log.d("FirebaseSessions",
                                    "No Sessions subscribers. Not listening to lifecycle events."))
                            return Unit.INSTANCE
                        }
                    } while (!(iterator.next() as SubscriberEntry).subscriber.isDataCollectionEnabled())
                    label = 2
                    if (settings.updateSettings(this) === suspended) {
                        return suspended
                    }
                }
                var sessionEnabled: Boolean? = settings.localOverrides.isSessionEnabled()
                if (sessionEnabled == null) {
                    sessionEnabled = settings.remoteSettings.isSessionEnabled()
                }
                if (sessionEnabled != null) {
                    enabled = sessionEnabled
                }
                if (!enabled) {
                    LogResults.discard(Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events."))
                } else {
                    val app = initializer.firebaseApp
                    val listener = AppLifecycleListener(7)
                    app.checkNotDeleted()
                    app.lifecycleListeners.add(listener)
                }
                return Unit.INSTANCE
            }
            18 -> return startSharing(result)
            19 -> {
                val pageData = argument as PageData
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val adapter = (owner as FullscreenFragment).getAdapter()
                    argument = null
                    label = 1
                    if (adapter.submitData(pageData, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            20 -> {
                val fragment = argument as FullscreenFragment
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val loadStates = fragment.getAdapter().loadStates
                    val collector = LoadStateCollector(fragment, owner as StateRef)
                    label = 1
                    if (loadStates.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            21 -> {
                val pageData = argument as PageData
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val adapter = (owner as ListingFragment).getAdapter()
                    argument = null
                    label = 1
                    if (adapter.submitData(pageData, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            22 -> {
                val fragment = argument as ListingFragment
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val loadStates = fragment.getAdapter().loadStates
                    val collector = CollectorLambda(fragment, owner as StateRef, 7)
                    label = 1
                    if (loadStates.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            23 -> {
                val pageData = argument as PageData
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val adapter = (owner as CatalogFragment).getAdapter()
                    argument = null
                    label = 1
                    if (adapter.submitData(pageData, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            24 -> {
                val fragment = argument as CatalogFragment
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val loadStates = fragment.getAdapter().loadStates
                    val collector = CollectorLambda(fragment, owner as StateRef, 8)
                    label = 1
                    if (loadStates.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            25 -> {
                val fragment = owner as HomeSheetFragment
                val dialog = fragment.loadingDialog
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                run shared@{
                    run failed@{
                        val intent: Intent
                        val bitmapResult: Any?
                        if (state != 0) {
                            if (state != 1) {
                                ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            intent = argument as Intent
                            bitmapResult = try {
                                ResultKt.throwOnFailure(result)
                                result
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            ResultKt.throwOnFailure(result)
                            try {
                                intent = Intent("android.intent.action.SEND")
                                intent.setType("*/*")
                                intent.putExtra("android.intent.extra.TEXT",
                                        Strings.trimIndent("\n                     " + fragment.getItem().getTitle()
                                                + "\n                     " + fragment.getItem().getShareURL()
                                                + "\n                 "))
                                val defaultScheduler = DispatcherHolder.DEFAULT
                                val io = IoDispatcher.INSTANCE
                                val loader = BitmapLoadLambda(3, null, fragment)
                                argument = intent
                                label = 1
                                bitmapResult = CoroutineHelpers.withContext(io, loader, this)
                                if (bitmapResult === suspended) {
                                    return suspended
                                }
                            } catch (e: Exception) {
                                return@failed
                            }
                        }
                        try {
                            val bitmap = bitmapResult as Bitmap?
                            val uri: Uri? = try {
                                if (bitmap != null) ImageFiles.saveToCache(bitmap, fragment.Z()) else null
                            } catch (e: Exception) {
                                null
                            }
                            if (uri != null) {
                                intent.putExtra("android.intent.extra.STREAM", uri)
                                intent.setType("image/*")
                            }
                            intent.addFlags(1)
                            intent.addFlags(64)
                            fragment.e0(Intent.createChooser(intent, "\u0634\u0627\u0631\u0643 \u0639\u0628\u0631"))
                            return@shared
                        } catch (e: Exception) {
                            Log.w("HomeSheetFragment", "Share failed", e)
                        }
                    }
                    (dialog.getValue() as LoadingDialog).dismiss()
                }
                (dialog.getValue() as LoadingDialog).dismiss()
                return Unit.INSTANCE
            }
            26 -> {
                val storage = argument as JavaDataStorage
                val inEdit = storage.inEdit
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val updated: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        updated = result
                    } catch (e: Throwable) {
                        inEdit.set(false)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val current = inEdit.get()
                    val editing = true
                    if (CoroutineUtils.areEqual(current, editing)) {
                        ErrorHelper.throwIllegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    inEdit.set(editing)
                    try {
                        val dataStore = storage.dataStore
                        val transform = EditTransformLambda(owner as EditCallback, null)
                        label = 1
                        updated = dataStore.updateData(MultiCaseTransform(transform, null, 1), this)
                        if (updated === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        inEdit.set(false)
                        throw e
                    }
                }
                val preferences: Any?
                try {
                    preferences = updated as PreferencesSnapshot
                } catch (e: Throwable) {
                    inEdit.set(false)
                    throw e
                }
                inEdit.set(false)
                return preferences
            }
            27 -> {
                val collector = argument as FlowCollector
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            return Unit.INSTANCE
                        }
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    response = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val service = (owner as ListRepository).service as ContentApi
                    val pageNumber: Int? = 1
                    argument = collector
                    label = 1
                    response = service.getPage(pageNumber, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val list = response as List<*>
                val status = Status.SUCCESS
                val resource = Resource(status, list, null, null)
                argument = null
                label = 2
                if (collector.emit(resource, this) === suspended) {
                    return suspended
                }
                return Unit.INSTANCE
            }
            28 -> {
                val viewModel = argument as PagedViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = viewModel.repository
                    val value = owner as Int?
                    val request = RepositoryRequestLambda(repository, value, null, 14)
                    val requestFlow = LambdaFlow(request, 6)
                    val defaultScheduler = DispatcherHolder.DEFAULT
                    val onIo = FlowContext.flowOn(requestFlow, IoDispatcher.INSTANCE)
                    val onError = CatchLambda(viewModel, null, 2)
                    val guarded = CatchingFlow(onIo, onError, 1)
                    val collector = CollectorLambda(viewModel, 14)
                    label = 1
                    if (guarded.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            else -> {
                val fragment = owner as MatchFragment
                val scope = argument as CoroutineScope
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    if (!CoroutineHelpers.isActive(scope)) {
                        return Unit.INSTANCE
                    }
                    argument = scope
                    label = 1
                    if (Delays.delay(25000L, this) === suspended) {
                        return suspended
                    }
                }
                // Reloads the match every 25 seconds while the scope is active
                do {
                    val matchId = fragment.matchItem.getMatchid()
                    val parts: Array<String>? = if (matchId != null) {
                        StringSplitter.split(matchId, arrayOf("/"), 6).toTypedArray()
                    } else {
                        null
                    }
                    val firstPart = if (parts != null) parts[0] else null
                    val secondPart = if (parts != null) parts[1] else null
                    val thirdPart = if (parts != null) parts[2] else null
                    val viewModel = fragment.viewModelLazy.getValue() as MatchViewModel
                    val stateFlow = viewModel.state
                    val status = Status.LOADING
                    stateFlow.updateState(null, Resource(status, null, null, null))
                    CoroutineHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                            MatchRefreshLambda(viewModel, firstPart, secondPart, thirdPart, null, 3), 3)
                    if (!CoroutineHelpers.isActive(scope)) {
                        return Unit.INSTANCE
                    }
                    argument = scope
                    label = 1
                } while (Delays.delay(25000L, this) !== suspended)
                return suspended
            }
        }
    }
}
