/*
 * Loads the group chat history into the activity's message list and binds or refreshes the chat
 * list from the reply. The send callbacks call loadChat after each successful send, so this list
 * is rebuilt after messages go out. The progress bar is hidden on every outcome.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.adapter.ChatAdapter;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.ChatRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GroupChatLoadCallback implements Callback<ChatRP> {

    public final GroupChatActivity activity;

    public GroupChatLoadCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Call<ChatRP> call, @NonNull Throwable t) {
        Log.e(Constant.GET_CHAT_METHOD + Constant.FAILURE_TAG, t.toString());
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.function.showMessageDialog(activity.getString(R.string.failed_to_connect_server));
    }

    @Override
    public final void onResponse(@NonNull Call<ChatRP> call, @NonNull Response<ChatRP> response) {
        try {

            ChatRP chatRP = response.body();
            Objects.requireNonNull(chatRP);
            if (chatRP.getStatus().equals(Constant.SUCCESS)) {
                // Clearing first keeps a reload from appending the same messages twice; an empty
                // reply leaves the list empty and shows a toast.
                activity.messages.clear();

                if (chatRP.getChatLists().size() != 0) {
                    activity.messages.addAll(chatRP.getChatLists());
                } else {
                    activity.function.showToast(activity.getResources().getString(R.string.no_data_found));
                }

                // The adapter is built once, over activity.messages, and only when there is
                // something to show. Later replies only notify it. An empty first reply leaves the
                // list without an adapter until a later reply brings messages.
                if (activity.chatAdapter == null) {
                    if (activity.messages.size() != 0) {
                        activity.chatAdapter = new ChatAdapter(activity, activity.messages, Constant.GROUP_CHAT_ROOM, activity.afterAdListener);
                        Objects.requireNonNull(activity.binding.recyclerView).setAdapter(activity.chatAdapter);
                        activity.binding.recyclerView.setLayoutAnimation(activity.layoutAnimation);
                    }
                } else
                    activity.chatAdapter.notifyDataSetChanged();

            } else {
                activity.function.showMessageDialog(activity.getString(R.string.no_data_found));
            }

        } catch (Exception e) {
            Log.d(Constant.GET_CHAT_METHOD + Constant.EXCEPTION_TAG, e.toString());
            // Unlike the failure path, the exception text is appended to the dialog message.
            activity.function.showMessageDialog(activity.getString(R.string.failed_to_connect_server) + " : " + e);
        }

        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
