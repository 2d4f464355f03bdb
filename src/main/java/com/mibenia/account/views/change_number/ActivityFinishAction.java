/*
 * Opens ActivityLauncher for the held activity when invoked. Every index, 0 through 6 and the
 * default, runs the same guarded code, so the index changes nothing about what happens. The guard
 * skips the call when the activity is null, finishing or destroyed. invoke returns Unit in both
 * cases, so a caller cannot tell whether the launcher was opened.
 */
package com.mibenia.account.views.change_number;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import launcher.ActivityLauncher;

public final class ActivityFinishAction implements Function0 {
    public final int index;
    public final Activity activity;

    public ActivityFinishAction(Activity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    // Every index opens the launcher only while the activity is still alive
    @Override
    public final Object invoke() {
        // All eight branches hold the same code. To make one index behave differently, edit only
        // its case and leave the other copies as they are.
        switch (this.index) {
            case 0:
                // The null check comes first so that the short-circuiting && never calls
                // isFinishing or isDestroyed on a null activity. Both lifecycle checks must be
                // false before the launcher is touched.
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    ActivityLauncher.Companion.getClass();
                    // Holder.getInstance runs before open on each branch, so any setup it does is
                    // finished before open receives the activity.
                    ActivityLauncher.Holder.getInstance();
                    ActivityLauncher.open(this.activity);
                }
                // Returns Unit whether or not the guard let open run.
                return Unit.INSTANCE;
            case 1:
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    ActivityLauncher.Companion.getClass();
                    ActivityLauncher.Holder.getInstance();
                    ActivityLauncher.open(this.activity);
                }
                return Unit.INSTANCE;
            case 2:
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    ActivityLauncher.Companion.getClass();
                    ActivityLauncher.Holder.getInstance();
                    ActivityLauncher.open(this.activity);
                }
                return Unit.INSTANCE;
            case 3:
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    ActivityLauncher.Companion.getClass();
                    ActivityLauncher.Holder.getInstance();
                    ActivityLauncher.open(this.activity);
                }
                return Unit.INSTANCE;
            case 4:
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    ActivityLauncher.Companion.getClass();
                    ActivityLauncher.Holder.getInstance();
                    ActivityLauncher.open(this.activity);
                }
                return Unit.INSTANCE;
            case 5:
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    ActivityLauncher.Companion.getClass();
                    ActivityLauncher.Holder.getInstance();
                    ActivityLauncher.open(this.activity);
                }
                return Unit.INSTANCE;
            case 6:
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    ActivityLauncher.Companion.getClass();
                    ActivityLauncher.Holder.getInstance();
                    ActivityLauncher.open(this.activity);
                }
                return Unit.INSTANCE;
            // Indexes above 6 and negative indexes come here and behave exactly like cases 0
            // through 6.
            default:
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    ActivityLauncher.Companion.getClass();
                    ActivityLauncher.Holder.getInstance();
                    ActivityLauncher.open(this.activity);
                }
                return Unit.INSTANCE;
        }
    }
}
