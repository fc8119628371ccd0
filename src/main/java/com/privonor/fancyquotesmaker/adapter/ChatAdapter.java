/*
 * Renders one chat room's messages in a RecyclerView with four layouts, picked by whether a
 * message's uid equals the current profile id and whether its chat type is text or image. Text
 * bodies are linkified, turned into HTML and loaded into a WebView; image bodies and avatars load
 * through Glide. Menu taps, container taps and long presses get listeners built with the message
 * or its position and a marker: 0 in the own-message layouts, 1 in the others. The action sheet
 * from showMessageDialog wires its buttons to those listener classes, and deleteChat posts the
 * delete request whose reply DeleteChatCallback handles. The Downloading task reads the mutable
 * fileName field, so it must be set before the task runs.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.StrictMode;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.interfaces.OnClick;
import com.privonor.fancyquotesmaker.list.ChatList;
import com.privonor.fancyquotesmaker.response.DeleteChatRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<ChatList> messages;
    public final String chatRoom;
    /**
     * Base name without the .jpg suffix; Downloading uses it for the existence check, the download
     * title and the destination. It is read when doInBackground runs, not when the task is
     * created.
     */
    public String fileName;
    public String imageUrl;
    public String senderName;
    public final Function function;
    /**
     * The Function helper is built with the caller's OnClick, and every dialog, toast and HTML
     * load in this adapter goes through it.
     */
    public ChatAdapter(AppCompatActivity activity, ArrayList<ChatList> messages, String chatRoom, OnClick listener) {
        this.activity = activity;
        this.messages = messages;
        this.chatRoom = chatRoom;
        this.function = new Function(activity, listener);
    }

    /**
     * Shows the loading dialog, then posts the delete request. DeleteChatCallback dismisses the
     * dialog on every outcome and reloads the chat with profileId on success.
     */
    public void deleteChat(final String profileId, String messageId, String chatRoom) {
        function.getClass();
        com.privonor.fancyquotesmaker.include.Function.showLoadingDialog(activity);
        JsonObject parameters = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
        parameters.addProperty(Constant.methodKey, Constant.deleteChatMethod);
        parameters.addProperty(Constant.USER_ID, profileId);
        // The chatRoom argument, not the chatRoom field, is sent as the type.
        parameters.addProperty(Constant.typeKey, chatRoom);

        // messageId goes to serviceWith along with deleteChatRequestKey rather than into
        // parameters here.
        ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(parameters, Constant.deleteChatRequestKey, messageId, ApiInterface.class);

        // The JSON is Base64-encoded into a single argument, and the call runs asynchronously.
        Call<DeleteChatRP> call = apiInterface.deleteChat(AppAPI.encodeBase64(parameters.toString()));
        call.enqueue(new DeleteChatCallback(this, profileId));
    }
    /**
     * Builds the per-message action sheet. Delete is shown only when sender is the literal "self".
     * Image messages show save and report instead of copy and forward. Any other messageType is
     * treated as text.
     */
    public void showMessageDialog(final String message, final String messageId, String sender, String messageType) {
        Dialog bottomSheetDialog = new Dialog(activity);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the dialog_chat layout's own background
        // visible.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = com.privonor.fancyquotesmaker.R.style.DialogAnimationB;
        bottomSheetDialog.setContentView(com.privonor.fancyquotesmaker.R.layout.dialog_chat);
        bottomSheetDialog.setCancelable(true);
        // Set after setContentView so the sheet spans the full width and is only as tall as its
        // content.
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MaterialTextView textCopy = bottomSheetDialog.findViewById(com.privonor.fancyquotesmaker.R.id.textBtnCopy);
        MaterialTextView textForward = bottomSheetDialog.findViewById(com.privonor.fancyquotesmaker.R.id.textBtnForward);
        MaterialTextView textDelete = bottomSheetDialog.findViewById(com.privonor.fancyquotesmaker.R.id.textBtnDelete);
        MaterialTextView imageSave = bottomSheetDialog.findViewById(com.privonor.fancyquotesmaker.R.id.imageBtnSave);
        MaterialTextView imageReport = bottomSheetDialog.findViewById(com.privonor.fancyquotesmaker.R.id.imageReport);
        View viewSepOne = bottomSheetDialog.findViewById(com.privonor.fancyquotesmaker.R.id.viewSepOne);
        View viewSepTwo = bottomSheetDialog.findViewById(com.privonor.fancyquotesmaker.R.id.viewSepTwo);
        View viewSepThree = bottomSheetDialog.findViewById(com.privonor.fancyquotesmaker.R.id.viewSepThree);
        View viewSepFour = bottomSheetDialog.findViewById(com.privonor.fancyquotesmaker.R.id.viewSepFour);

        // sender and messageType are compared with equals on themselves, so either being null
        // throws NullPointerException. For example, sender "self" with type "image" keeps Delete,
        // Save and Report and hides Copy and Forward.
        if (!sender.equals("self")) {
            textDelete.setVisibility(View.GONE);
            viewSepOne.setVisibility(View.GONE);
        }
        if (messageType.equals("image")) {
            imageSave.setVisibility(View.VISIBLE);
            imageReport.setVisibility(View.VISIBLE);
            textCopy.setVisibility(View.GONE);
            // viewSepOne is hidden for every image message, even when Delete stays visible.
            viewSepOne.setVisibility(View.GONE);
            textForward.setVisibility(View.GONE);
            viewSepTwo.setVisibility(View.GONE);
        } else {
            imageSave.setVisibility(View.GONE);
            viewSepThree.setVisibility(View.GONE);
            imageReport.setVisibility(View.GONE);
            viewSepFour.setVisibility(View.GONE);
        }
        // Each listener receives the dialog itself. The integer codes separate copy (0) from
        // forward (2) within MessageActionListener and save (0) from report (1) within
        // DialogImageClickListener.
        textCopy.setOnClickListener(new MessageActionListener(this, message, bottomSheetDialog, 0));
        textDelete.setOnClickListener(new MessageActionListener(this, bottomSheetDialog, messageId));
        imageSave.setOnClickListener(new DialogImageClickListener(this, bottomSheetDialog, 0));
        imageReport.setOnClickListener(new DialogImageClickListener(this, bottomSheetDialog, 1));
        textForward.setOnClickListener(new MessageActionListener(this, message, bottomSheetDialog, 2));
        bottomSheetDialog.show();
    }

    /**
     * Views of item_send_text. Sent layouts use a RelativeLayout container and received ones a
     * LinearLayout, but all four layouts share the same view ids.
     */
    public static class SendTextViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout container;
        public final ImageView menuButton;
        public final CircleImageView avatar;
        public final TextView timeView;
        public final TextView nameView;
        public final WebView webView;

        public SendTextViewHolder(View view) {
            super(view);
            container = view.findViewById(com.privonor.fancyquotesmaker.R.id.parentLayout);
            menuButton = view.findViewById(com.privonor.fancyquotesmaker.R.id.menuButton);
            avatar = view.findViewById(com.privonor.fancyquotesmaker.R.id.avatarImage);
            timeView = view.findViewById(com.privonor.fancyquotesmaker.R.id.timeView);
            nameView = view.findViewById(com.privonor.fancyquotesmaker.R.id.author);
            webView = view.findViewById(com.privonor.fancyquotesmaker.R.id.descriptionText);
        }
    }

    public static class ReceivedTextViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final ImageView menuButton;
        public final CircleImageView avatar;
        public final TextView timeView;
        public final TextView nameView;
        public final WebView webView;

        public ReceivedTextViewHolder(View view) {
            super(view);
            container = view.findViewById(com.privonor.fancyquotesmaker.R.id.parentLayout);
            menuButton = view.findViewById(com.privonor.fancyquotesmaker.R.id.menuButton);
            avatar = view.findViewById(com.privonor.fancyquotesmaker.R.id.avatarImage);
            timeView = view.findViewById(com.privonor.fancyquotesmaker.R.id.timeView);
            nameView = view.findViewById(com.privonor.fancyquotesmaker.R.id.author);
            webView = view.findViewById(com.privonor.fancyquotesmaker.R.id.descriptionText);
        }
    }

    /**
     * In the image layouts the descriptionText id must be an ImageView; in the text layouts it is
     * a WebView. findViewById casts to the field's type, so a layout that does not match throws
     * ClassCastException.
     */
    public static class SendImageViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout container;
        public final ImageView menuButton;
        public final CircleImageView avatar;
        public final TextView timeView;
        public final TextView nameView;
        public final ImageView imageView;

        public SendImageViewHolder(View view) {
            super(view);
            container = view.findViewById(com.privonor.fancyquotesmaker.R.id.parentLayout);
            menuButton = view.findViewById(com.privonor.fancyquotesmaker.R.id.menuButton);
            avatar = view.findViewById(com.privonor.fancyquotesmaker.R.id.avatarImage);
            timeView = view.findViewById(com.privonor.fancyquotesmaker.R.id.timeView);
            nameView = view.findViewById(com.privonor.fancyquotesmaker.R.id.author);
            imageView = view.findViewById(com.privonor.fancyquotesmaker.R.id.descriptionText);
        }
    }

    public static class GetImageViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final ImageView menuButton;
        public final CircleImageView avatar;
        public final TextView timeView;
        public final TextView nameView;
        public final ImageView imageView;

        public GetImageViewHolder(View view) {
            super(view);
            container = view.findViewById(com.privonor.fancyquotesmaker.R.id.parentLayout);
            menuButton = view.findViewById(com.privonor.fancyquotesmaker.R.id.menuButton);
            avatar = view.findViewById(com.privonor.fancyquotesmaker.R.id.avatarImage);
            timeView = view.findViewById(com.privonor.fancyquotesmaker.R.id.timeView);
            nameView = view.findViewById(com.privonor.fancyquotesmaker.R.id.author);
            imageView = view.findViewById(com.privonor.fancyquotesmaker.R.id.descriptionText);
        }
    }

    /**
     * As an inner class, each task keeps the adapter, and through it the activity, until the task
     * ends.
     */
    @SuppressLint("StaticFieldLeak")
    public class Downloading extends AsyncTask<String, Integer, String> {

        @Override
        public final String doInBackground(String... urls) {
            String filePath;
            // setThreadPolicy applies only to the thread running doInBackground and turns
            // StrictMode detection off there for the file checks below.
            StrictMode.ThreadPolicy pol = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(pol);

            String folderPath = Constant.downloadPath;
            File dir = new File(folderPath);
            //check folder
            if (!dir.exists()) {
                //new folder
                dir.mkdirs();
            }

            //check if file is download or not
            boolean isFileExists = new File(new StringBuilder(folderPath).append(fileName).append(".jpg").toString()).exists();

            if (isFileExists) {
                String downloadMsg = activity.getResources().getString(com.privonor.fancyquotesmaker.R.string.message_already_download);
                function.showMessageDialog(downloadMsg);
                // The returned path is built from the directory's absolute path plus
                // File.separator, so it has a separator whatever downloadPath ends with.
                filePath = new StringBuilder().append(dir.getAbsolutePath()).append(File.separator).append(fileName).append(".jpg").toString();
            } else {

                // Setting download path
                DownloadManager mManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // Only urls[0] is used, and a missing first argument throws
                // ArrayIndexOutOfBoundsException.
                Uri downloadUri = Uri.parse(urls[0]);
                DownloadManager.Request mRequest = new DownloadManager.Request(downloadUri);
                // Allows Wi-Fi and mobile data, including roaming, keeps the notification visible
                // during and after the download, and saves the file under a fixed subfolder of the
                // public Downloads directory.
                mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(true).setTitle("Downloading - " + fileName).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/DEMOSTUDIO/" + fileName + ".jpg");
                // enqueue only queues the request with the system download service and returns, so
                // the path below is returned before the download finishes.
                mManager.enqueue(mRequest);

                filePath = new StringBuilder().append(dir.getAbsolutePath()).append(File.separator).append(fileName).append(".jpg").toString();
            }
            return filePath;
        }

        @Override
        public final void onPostExecute(String result) {
            // The path result goes no further than super; this step only closes the loading dialog
            // that onPreExecute opened.
            super.onPostExecute(result);
            function.getClass();
            com.privonor.fancyquotesmaker.include.Function.dismissLoadingDialog(activity);
        }

        @Override
        public final void onPreExecute() {
            // AsyncTask runs this on the UI thread before doInBackground, so the loading dialog
            // shows before any file work starts.
            super.onPreExecute();
            function.getClass();
            com.privonor.fancyquotesmaker.include.Function.showLoadingDialog(activity);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        function.getClass();
        // Example: with profile id "42", a text message from uid "42" gives 1, text from "7" gives
        // 3, an image from "42" gives 2 and an image from "7" gives 4.
        String sender = com.privonor.fancyquotesmaker.include.Function.getProfileId();
        ChatList message = messages.get(position);

        if (sender.equals(message.getUid()) && message.getChatType().equals("text")) {
            return 1;
        } else if (!sender.equals(message.getUid()) && message.getChatType().equals("text")) {
            return 3;
        } else if (sender.equals(message.getUid()) && message.getChatType().equals("image")) {
            return 2;
        } else if (!sender.equals(message.getUid()) && message.getChatType().equals("image")) {
            return 4;
        }
        // Any other chat type falls through to the default type 0, for which onCreateViewHolder
        // returns null.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Layouts by type: 1 own text, 3 others' text, 2 own image, 4 others' image.
        if (viewType == 1) {
            return new SendTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.privonor.fancyquotesmaker.R.layout.item_send_text, parent, false));
        } else if (viewType == 3) {
            return new ReceivedTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.privonor.fancyquotesmaker.R.layout.item_receive_text, parent, false));
        } else if (viewType == 2) {
            return new SendImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.privonor.fancyquotesmaker.R.layout.item_send_image, parent, false));
        } else if (viewType == 4) {
            return new GetImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.privonor.fancyquotesmaker.R.layout.item_receive_image, parent, false));
        }
        return null;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the current profile id and list entry, so the cast below
        // holds only while it still matches the type this holder was created with.
        int itemType = getItemViewType(position);
        ChatList message = messages.get(position);

        if (itemType == 1) {
            SendTextViewHolder viewHolder = (SendTextViewHolder) holder;
            Glide.with(activity).load(message.getUserImage()).placeholder(com.privonor.fancyquotesmaker.R.drawable.ic_person).into(viewHolder.avatar);
            viewHolder.nameView.setText(message.getName());
            viewHolder.timeView.setText(message.getChatDate());
            WebView wv = viewHolder.webView;
            // A colour of 0 is fully transparent, so the message bubble behind the WebView shows
            // through.
            wv.setBackgroundColor(0);
            // Not focusable, so the WebView does not take focus away from the list.
            wv.setFocusableInTouchMode(false);
            wv.setFocusable(false);
            wv.getSettings().setDefaultTextEncodingName("UTF-8");
            Spannable spannable = new SpannableString(message.getChatMessage());
            // URLs, email addresses and phone numbers in the raw text become link spans.
            Linkify.addLinks(spannable, Linkify.ALL);

            // Html.toHtml escapes the plain text and writes the link spans as anchors before the
            // helper loads them into the WebView.
            function.loadHtmlContent(wv, Html.toHtml(spannable));
            // Marker 0 for the own-message layout; the received layout below passes 1 to the same
            // listener types.
            viewHolder.menuButton.setOnClickListener(new ChatTextClickListener(this, message, 0));
            viewHolder.container.setOnLongClickListener(new ChatTextLongClickListener(this, message, 0));

        } else if (itemType == 3) {
            ReceivedTextViewHolder viewHolder = (ReceivedTextViewHolder) holder;
            WebView wv = viewHolder.webView;
            wv.setBackgroundColor(0);
            wv.setFocusableInTouchMode(false);
            wv.setFocusable(false);
            wv.getSettings().setDefaultTextEncodingName("UTF-8");
            Spannable spannable = new SpannableString(message.getChatMessage());
            Linkify.addLinks(spannable, Linkify.ALL);
            function.loadHtmlContent(wv, Html.toHtml(spannable));
            viewHolder.menuButton.setOnClickListener(new ChatTextClickListener(this, message, 1));
            viewHolder.container.setOnLongClickListener(new ChatTextLongClickListener(this, message, 1));
            Glide.with(activity).load(message.getUserImage()).placeholder(com.privonor.fancyquotesmaker.R.drawable.ic_person).into(viewHolder.avatar);
            viewHolder.nameView.setText(message.getName());
            viewHolder.timeView.setText(message.getChatDate());

        } else if (itemType == 2) {
            SendImageViewHolder viewHolder = (SendImageViewHolder) holder;
            Glide.with(activity).load(message.getChatMedia()).placeholder(com.privonor.fancyquotesmaker.R.drawable.ic_placeholder).into(viewHolder.imageView);
            // Image listeners also capture the adapter position, which is fixed at bind time and
            // stays correct only while rows are rebound after list changes.
            viewHolder.menuButton.setOnClickListener(new ChatImageClickListener(this, position, message, 0));
            viewHolder.container.setOnClickListener(new ChatImageViewListener(this, position, 0));
            viewHolder.container.setOnLongClickListener(new ChatImageLongClickListener(this, position, message, 0));
            Glide.with(activity).load(message.getUserImage()).placeholder(com.privonor.fancyquotesmaker.R.drawable.ic_person).into(viewHolder.avatar);
            viewHolder.nameView.setText(message.getName());
            viewHolder.timeView.setText(message.getChatDate());

        } else if (itemType == 4) {
            GetImageViewHolder viewHolder = (GetImageViewHolder) holder;
            Glide.with(activity).load(message.getChatMedia()).placeholder(com.privonor.fancyquotesmaker.R.drawable.ic_placeholder).into(viewHolder.imageView);
            viewHolder.menuButton.setOnClickListener(new ChatImageClickListener(this, position, message, 1));
            viewHolder.container.setOnClickListener(new ChatImageViewListener(this, position, 1));
            viewHolder.container.setOnLongClickListener(new ChatImageLongClickListener(this, position, message, 1));

            Glide.with(activity).load(message.getUserImage()).placeholder(com.privonor.fancyquotesmaker.R.drawable.ic_person).into(viewHolder.avatar);
            viewHolder.nameView.setText(message.getName());
            viewHolder.timeView.setText(message.getChatDate());
        }

    }
}
