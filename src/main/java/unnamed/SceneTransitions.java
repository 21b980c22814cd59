/*
 * Begins a delayed transition on a laid-out scene root. It pauses transitions already running
 * there, captures values on a clone of the given transition, and registers a PendingSceneListener
 * for attach changes and the next pre-draw. Running transitions are kept per thread in a map held
 * weakly. pendingScenes stops a second transition from starting on a root while that root is
 * listed.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.velmezo.shoof.R;

/**
 * Starts delayed transitions on scene roots.
 */
public abstract class SceneTransitions {

    /**
     * Used when a caller passes no transition; only its clones are run.
     */
    public static final DefaultTransition DEFAULT_TRANSITION = new DefaultTransition();

    /**
     * Holds a WeakReference to the map, so the map can be collected and is then rebuilt empty by
     * getRunningTransitions.
     */
    public static final ThreadLocal runningTransitions =
  new ThreadLocal<>();


    // Scene roots that already have a transition pending on them.
    public static final ArrayList pendingScenes = new ArrayList<>();

    /**
     * Returns this thread's map, creating and storing a new one when none exists or the old one
     * was collected.
     */
    public static ViewTransitionMap getRunningTransitions() {
        WeakReference runningTransitionsWeakReference =
  (WeakReference) runningTransitions.get();
        ViewTransitionMap transitionMap = runningTransitionsWeakReference != null ?
                (ViewTransitionMap) runningTransitionsWeakReference.get() : null;

        if (transitionMap == null) {
            transitionMap = new ViewTransitionMap(0);
            runningTransitionsWeakReference =
                    new WeakReference<>(transitionMap);
            runningTransitions.set(runningTransitionsWeakReference);
        }

        return transitionMap;
    }

    /**
     * Starts a transition on the given scene root unless one is already pending there.
     */
    public static void beginDelayedTransition(final ViewGroup sceneRoot,
                                              ViewTransition transition) {
        // Does nothing when a transition is already pending on the root or the root has not been
        // laid out yet.
        if (pendingScenes.contains(sceneRoot) || !sceneRoot.isLaidOut()) return;

        pendingScenes.add(sceneRoot);

        if (transition == null) transition = DEFAULT_TRANSITION;

        ViewTransition transitionClone = transition.clone();

        ArrayList cloneTransitions = (ArrayList) getRunningTransitions().get(sceneRoot);

        // Every transition already running on this root is paused before the new one captures
        // values.
        if (cloneTransitions != null && cloneTransitions.size() > 0) {
            int size = cloneTransitions.size();

            for (int i = 0; i < size; i++) {
                Object clone = cloneTransitions.get(i);
                ((ViewTransition) clone).pause(sceneRoot);
            }
        }

        transitionClone.captureValues(sceneRoot, true);

        // Only a root without a current-scene tag gets the listener; any other root reaches
        // TransitionChecks.fail.
        if (!(sceneRoot.getTag(R.id.transition_current_scene) != null)) {
            sceneRoot.setTag(R.id.transition_current_scene, null);

            PendingSceneListener transitionChangeListener = new PendingSceneListener();
            transitionChangeListener.transition = transitionClone;
            transitionChangeListener.sceneRoot = sceneRoot;

            // Registered both for attach changes and for the next pre-draw on the root's tree
            // observer.
            sceneRoot.addOnAttachStateChangeListener(transitionChangeListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionChangeListener);

            return;
        }

        TransitionChecks.fail();
    }

}
