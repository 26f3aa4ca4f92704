package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.concurrent.GuardedBy;

import k4.rn;
import k4.um;

import n3.r0_2;

/**
 * Holds the video controller and the lifecycle callbacks under one lock, so whichever of the two
 * arrives second still passes the callbacks to the controller.
 */
public final class c_2 {


    public static abstract class a_2 {

        public void a(){
        }

        public void b(){
        }

        public void c(){
        }
    }
    /**
     * Lock object.
     */
    public final Object a = new Object();

    @GuardedBy("lock")
    public um b;

    @GuardedBy("lock")
    public a_2 c;

    /**
     * Stores the callbacks and passes them on to the controller, if one is set.
     */
    public void a(@RecentlyNonNull a_2 videoLifecycleCallbacks) {
        synchronized (a) {
            this.c = videoLifecycleCallbacks;
            if (b != null) {
                try {
                    // A RemoteException is only logged and the callbacks stay stored, so a later
                    // b(...) call passes them on again.
                    b.w3(new rn(videoLifecycleCallbacks));
                } catch (RemoteException e) {
                    r0_2.g("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    /**
     * Sets the controller and passes any stored callbacks on to it.
     */
    public final void b(um videoController) {
        synchronized (a) {
            this.b = videoController;
            if (c != null) {
                // Calls a(...) while already holding the lock; Java monitors are reentrant, so
                // this does not deadlock.
                a(c);
            }
        }
    }
}
