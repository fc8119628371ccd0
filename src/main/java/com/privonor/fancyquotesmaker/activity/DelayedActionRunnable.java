/*
 * Runs one of three deferred actions chosen by type, posted to a Handler as OpenerStartupTask
 * does: type 0 asks the opener activity to request permissions, type 1 refreshes a PacksAdapter,
 * and any other type clears MainActivity's exitPending flag.
 */
package com.privonor.fancyquotesmaker.activity;

import com.privonor.fancyquotesmaker.adapter.PacksAdapter;

public final class DelayedActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                OpenerActivity.SettingsCallback settingsCallback = (OpenerActivity.SettingsCallback) this.target;
                settingsCallback.getClass();
                settingsCallback.activity.requestPermissions();
                return;
            case 1:
                ((PacksAdapter) this.target).notifyDataSetChanged();
                return;
            default:
                ((MainActivity) this.target).exitPending = false;
                return;
        }
    }
}
