/*
 * Turns per-activity start, resume, pause and stop calls into one process-wide lifecycle, held in
 * the shared instance's registry. The counters track how many activities are started and how many
 * are resumed. pauseSent and stopSent record which events were last sent, so ON_START alternates
 * with ON_STOP and ON_RESUME with ON_PAUSE. The lifecycle methods and the delayed runnable share
 * these fields through the main-looper handler.
 */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/**
 * ON_START and ON_RESUME fire on the first started or resumed activity. Pause comes only from
 * delayedPauseRunnable, posted when the last resumed activity pauses; stop comes from it, or from
 * the last stop once the pause is sent.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
     public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
     public final LifecycleRegistry registry = new LifecycleRegistry(this);

     public Handler handler = new Handler(Looper.getMainLooper());
     public int startedCounter = 0;
     public int resumedCounter = 0;
     /**
      * Both flags start true, so the first start and the first resume send their events.
      */
     public boolean pauseSent = true;
     public boolean stopSent = true;

    public Runnable delayedPauseRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 700 ms after the last resumed activity pauses. If an activity resumed in the
            // meantime, resumedCounter is above zero and no pause is sent.
            if (resumedCounter == 0) {
                pauseSent = true;
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            if (startedCounter == 0 && pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                stopSent = true;
            }
        }};
     public void activityResumed() {
        resumedCounter++;
         if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                // The pause was never sent, so removing the pending runnable hides a quick pause
                // and resume from observers.
                handler.removeCallbacks(delayedPauseRunnable);
            }
         }
     }
     public void activityPaused() {
        resumedCounter--;
        if (resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, 700);
        }
     }
     public void activityStopped() {
        startedCounter--;
        // While the pause is still pending, the stop is left to delayedPauseRunnable, so ON_STOP
        // never comes before ON_PAUSE.
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
     }
     public void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
     }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public ReportFragment.ActivityInitializationListener initializationListener =
            new ReportFragment.ActivityInitializationListener() {
                 public void onCreate() {

                 }

                 public void onStart() {
                    activityStarted();
                 }

                 public void onResume() {
                     activityResumed();
                 }
            };
}
