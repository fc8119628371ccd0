// Stand-in for Google Play services Tasks: told when a Task has completed (successfully or not).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
