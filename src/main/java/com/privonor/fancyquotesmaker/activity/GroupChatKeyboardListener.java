/*
 * Logs keyboard open and close events at error level under the tag Keyboard and does nothing else.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;

import com.privonor.fancyquotesmaker.emoji.Actions.EmojIconActions;

class GroupChatKeyboardListener implements EmojIconActions.KeyboardListener {

    @Override
    public final void onKeyboardOpen() {
        Log.e("Keyboard", "open");
    }

    @Override
    public final void onKeyboardClose() {
        Log.e("Keyboard", "close");
    }
}
