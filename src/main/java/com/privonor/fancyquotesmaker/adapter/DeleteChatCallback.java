/*
 * Receives the result of the request posted by ChatAdapter.deleteChat. On a success status it
 * reloads the owning screen with the stored profile id and shows the server message as a toast.
 * Any other status shows that message in a dialog, and a network failure, missing body or thrown
 * exception shows the generic went-wrong message. Both callbacks dismiss the loading dialog that
 * deleteChat opened.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.util.Log;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.GroupChatActivity;
import com.privonor.fancyquotesmaker.activity.SupportChatActivity;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.DeleteChatRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteChatCallback implements Callback<DeleteChatRP> {

    /**
     * Passed back to the activity's reload method so that it reloads the same conversation.
     */
    public final String profileId;
    public final ChatAdapter owner;

    public DeleteChatCallback(
            ChatAdapter adapter,
            String profileId
    ) {
        owner = adapter;
        this.profileId = profileId;
    }

    @Override
    public final void onFailure(
            Call call,
            Throwable throwable
    ) {
        Log.e(Constant.deleteChatMethod + Constant.failureTag, throwable.toString());
        com.privonor.fancyquotesmaker.adapter.ChatAdapter adapter = owner;
        adapter.function.getClass();
        Activity activity = adapter.activity;
        // The loading dialog is closed before the error dialog opens, so the two are never shown
        // together.
        Function.dismissLoadingDialog(activity);
        String str = activity.getResources().getString(R.string.went_wrong);
        adapter.function.showMessageDialog(str);
    }

    @Override
    public final void onResponse(
            Call call,
            Response response
    ) {
        com.privonor.fancyquotesmaker.adapter.ChatAdapter adapter = owner;
        try {
            DeleteChatRP deleteChatRP = (DeleteChatRP) response.body();
            // A null body, as with an HTTP error reply, throws here and ends in the catch below
            // with the went-wrong message.
            Objects.requireNonNull(deleteChatRP);
            if (deleteChatRP.getStatus().equals(Constant.successStatus)) {
                // Any activity that is not GroupChatActivity is cast to SupportChatActivity, and a
                // different type throws ClassCastException, which the catch turns into the
                // went-wrong message.
                if (adapter.activity instanceof GroupChatActivity) ((GroupChatActivity) adapter.activity).loadChat(profileId);
                else ((SupportChatActivity) adapter.activity).loadMessages(profileId);
                adapter.function.showToast(deleteChatRP.getMessage());
            } else {
                adapter.function.showMessageDialog(deleteChatRP.getMessage());
            }
        } catch (Exception e) {
            Log.d(Constant.deleteChatMethod + Constant.exceptionTag, e.toString());
            Activity activity = adapter.activity;
            adapter.function.showMessageDialog(activity.getResources().getString(R.string.went_wrong));
        }
        adapter.function.getClass();
        // Placed after the try, so it runs on every onResponse path: success, error status or
        // exception.
        Function.dismissLoadingDialog(adapter.activity);
    }
}
