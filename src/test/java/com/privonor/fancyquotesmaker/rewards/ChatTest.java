/*
 * Exercises the support and group chat screens against the stub API server, reaching each through
 * the main screen's drawer. Tests seed messages straight into server state with own, open a chat
 * with chat, then act on the bound views and check both the activity's messages list and what the
 * server holds. Picture sending writes a real PNG with pick, then runs the picker and cropper
 * screens through answer so their results flow back into the chat. Most tests end by comparing
 * list positions, which run newest first because the chat list is laid out in reverse.
 */
package com.privonor.fancyquotesmaker.rewards;

import static com.privonor.fancyquotesmaker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privonor.fancyquotesmaker.LoggedInTestBase;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.GroupChatActivity;
import com.privonor.fancyquotesmaker.activity.SupportChatActivity;
import com.privonor.fancyquotesmaker.activity.ViewImageActivity;
import com.privonor.fancyquotesmaker.adapter.ChatAdapter;
import com.privonor.fancyquotesmaker.cropper.CropImageActivity;
import com.privonor.fancyquotesmaker.databinding.ActivityGroupChatBinding;
import com.privonor.fancyquotesmaker.emoji.Actions.EmojIconActions;
import com.privonor.fancyquotesmaker.list.ChatList;

import org.junit.Test;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.ApiState;

/**
 * The server, user and helpers such as drawer, follow, started, holder, row and dialogText come
 * from LoggedInTestBase.
 */
public class ChatTest extends LoggedInTestBase {

    /** Opens a chat from the drawer and waits for its list (or its empty-list toast). */
    private <T extends Activity> T chat(int item, Class<T> screen) {
        // The wait below treats any toast as a sign that loading ended, so a toast left over from
        // an earlier screen would end it before the list loads.
        ShadowToast.reset();
        drawer(item);
        T chat = follow(screen);
        // The two chat activities expose messages separately, so the list is read through a cast
        // for each class; any other screen type fails the cast to SupportChatActivity.
        List<?> messages = chat instanceof GroupChatActivity ? ((GroupChatActivity) chat).messages : ((SupportChatActivity) chat).messages;
        // Asserting the wait makes a chat that never loads fail here, not in a later and more
        // confusing assertion.
        assertTrue(waitFor(() -> !messages.isEmpty() || ShadowToast.getTextOfLatestToast() != null));
        return chat;
    }

    private SupportChatActivity support() {
        // The rate_us drawer item is the one that leads to the support chat.
        return chat(R.id.rate_us, SupportChatActivity.class);
    }

    private GroupChatActivity group() {
        return chat(R.id.group_chat, GroupChatActivity.class);
    }

    /** A text message of the user already in the thread (the group's, or the user's support thread). */
    private void own(String thread, String id, String text) {
        // A message whose uid is the logged-in user is drawn as sent by the user; the support test
        // below sees such a message at view type 1.
        ApiState.Message m = new ApiState.Message();
        m.id = m.date = id;
        // The thread is either "group" or the user's id, which names that user's support thread.
        m.thread = thread;
        m.uid = user.id;
        m.type = "text";
        m.text = text;
        m.media = "";
        server.state().messages.add(m);
    }

    private static String text(List<?> messages, int i) {
        // Throws ClassCastException if the item at i is not a ChatList.
        return ((ChatList) messages.get(i)).getChatMessage();
    }

    @Test
    public void supportChatListsTheThreadNewestAtTheBottom() {
        server.supportReply(user.id, "Welcome to support");
        own(user.id, "m1", "My order is late");
        openMain();
        SupportChatActivity chat = support();
        // The user's message was added after the support reply, yet it sits at index 0: the list
        // is newest first, and the reverse layout draws index 0 at the bottom.
        assertEquals("My order is late", text(chat.messages, 0));
        assertTrue(((LinearLayoutManager) chat.binding.recyclerView.getLayoutManager()).getReverseLayout());
        // Type 1 is the user's own text and type 3 a received text, which is why position 1 can be
        // cast to ReceivedTextViewHolder.
        assertEquals(1, chat.chatAdapter.getItemViewType(0));
        assertEquals(3, chat.chatAdapter.getItemViewType(1));
        ChatAdapter.ReceivedTextViewHolder reply = (ChatAdapter.ReceivedTextViewHolder) holder(chat.binding.recyclerView, 1);
        // Replies in the support thread are labelled "Support" rather than with a user's name.
        assertEquals("Support", reply.nameView.getText().toString());
        // The time label shows the stored date string unchanged.
        assertEquals(((ChatList) chat.messages.get(1)).getChatDate(), reply.timeView.getText().toString());
    }

    @Test
    public void sendTextReloadsWithItAndPlaysTheSound() {
        openMain();
        GroupChatActivity chat = group();
        chat.binding.messageInput.setText("Hello everyone");
        chat.binding.sendCard.performClick();
        // Waiting for the progress bar as well as the count makes sure the reload after the send
        // has fully finished, not just that the list has grown.
        assertTrue(waitFor(() -> chat.messages.size() == 1 && chat.binding.progressBar.getVisibility() == View.GONE));
        assertEquals("Hello everyone", text(chat.messages, 0));
        // A null thread selects the group messages on the server; the delete test uses null for
        // the group and user.id for support in the same way.
        assertEquals("Hello everyone", server.messages(null).get(0).text);
        assertEquals("", chat.binding.messageInput.getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(chat.mediaPlayer).getState());
    }

    @Test
    public void emptyMessageIsRefusedInBothChats() {
        openMain();
        SupportChatActivity support = support();
        support.binding.sendCard.performClick();
        // The two chats refuse an empty message in different ways: support shows a dialog and the
        // group shows a toast.
        assertEquals("Please type a message", dialogText());
        GroupChatActivity group = group();
        group.binding.sendCard.performClick();
        assertEquals("Please type a message", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server.
        assertTrue(server.state().messages.isEmpty());
    }

    @Test
    public void emojiKeyboardOpensTypesAndCloses() {
        openMain();
        SupportChatActivity chat = support();
        chat.binding.messageInput.setText("Hi ");
        // The cursor goes after "Hi " so the emoji is inserted at the end, which the string check
        // below depends on.
        chat.binding.messageInput.setSelection(3);
        chat.binding.emojiButton.performClick();
        assertEquals(View.VISIBLE, chat.binding.layoutBox.getVisibility());
        EmojIconActions keyboard = chat.emojiActions;
        // Choosing a tab fills the pager with grid pages, and the wait lets them be laid out
        // before the loop reads them.
        keyboard.keyboard.tabs[5].performClick();
        waitFor(() -> keyboard.keyboard.emojisPager.getChildCount() > 0);
        for (int i = 0; i < keyboard.keyboard.emojisPager.getChildCount(); i++) {
            GridView page = (GridView) keyboard.keyboard.emojisPager.getChildAt(i);
            // Only a page whose first item is that emoji gets the click, so exactly one emoji is
            // inserted.
            if ("\uD83D\uDE00".equals(page.getAdapter().getItem(0))) page.performItemClick(null, 0, 0);
        }
        assertEquals("Hi \uD83D\uDE00", chat.binding.messageInput.getText().toString());
        // Backspace removes the whole emoji, both UTF-16 chars of it, and leaves "Hi ".
        keyboard.keyboard.emojiBackspace.performClick();
        assertEquals("Hi ", chat.binding.messageInput.getText().toString());
        // A second press on the same button hides the emoji box again.
        chat.binding.emojiButton.performClick();
        assertEquals(View.GONE, chat.binding.layoutBox.getVisibility());
    }

    /** The picture the picker stand-in hands back next. */
    private static void pick(String name) throws Exception {
        // A real 60 by 40 PNG goes in the app's cache dir so the picker and cropper get a picture
        // they can decode.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePicker.setPickedImageForTest(picture.getPath());
    }

    @Test
    public void supportChatSendsTextAndImage() throws Exception {
        openMain();
        SupportChatActivity chat = support();
        chat.binding.messageInput.setText("Where is my coupon?");
        chat.binding.sendCard.performClick();
        // The text is sent first so that the image becomes the newest message.
        assertTrue(waitFor(() -> chat.messages.size() == 1));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(chat.mediaPlayer).getState());
        pick("receipt.png");
        chat.binding.attachButton.performClick();
        // Attach starts the picker, and the picker's result starts the cropper, so the two must be
        // answered in this order.
        answer(chat, ImagePickerActivity.class);
        answer(chat, CropImageActivity.class);
        assertTrue(waitFor(() -> chat.messages.size() == 2));
        // Newest first: the image is at 0 and the earlier text at 1.
        assertEquals("image", ((ChatList) chat.messages.get(0)).getChatType());
        assertEquals("Where is my coupon?", text(chat.messages, 1));
        // Both the text and the image reached the user's support thread on the server.
        assertEquals(2, server.messages(user.id).size());
    }

    @Test
    public void sendImagePickedAndCroppedThenViewIt() throws Exception {
        pick("holiday.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        openMain();
        GroupChatActivity chat = group();
        chat.binding.attachButton.performClick();
        answer(chat, ImagePickerActivity.class);
        answer(chat, CropImageActivity.class);
        assertTrue(waitFor(() -> chat.messages.size() == 1 && chat.binding.progressBar.getVisibility() == View.GONE));
        ChatList sent = (ChatList) chat.messages.get(0);
        assertEquals("image", sent.getChatType());
        // The server stores the upload under its uploads path, and the message keeps the full URL.
        assertTrue(sent.getChatMedia().startsWith(server.url() + "uploads/"));
        // View type 2 is the user's own image, matching the SendImageViewHolder cast below.
        assertEquals(2, chat.chatAdapter.getItemViewType(0));
        ((ChatAdapter.SendImageViewHolder) holder(chat.binding.recyclerView, 0)).container.performClick();
        ViewImageActivity view = follow(ViewImageActivity.class);
        // The viewer receives the media URL in the "image" extra.
        assertEquals(sent.getChatMedia(), view.getIntent().getStringExtra("image"));
    }

    /** Runs the screen the chat started for a result and hands its answer back. */
    private static void answer(Activity chat, Class<? extends Activity> screen) {
        // Takes the intent the chat started for this screen, so the same request goes back with
        // the result.
        Intent request = started(screen);
        Activity opened = Robolectric.buildActivity(screen, request).setup().get();
        // The cropper sets its result only once cropImage runs, while the picker already has one
        // after setup.
        if (opened instanceof CropImageActivity) {
            ((CropImageActivity) opened).cropImage();
        }
        // receiveResult passes the screen's result code and data to the chat's onActivityResult.
        shadowOf(chat).receiveResult(request, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    @Test
    public void longPressCopiesAMessage() {
        own("group", "m1", "Meet at noon");
        openMain();
        GroupChatActivity chat = group();
        ((ChatAdapter.SendTextViewHolder) holder(chat.binding.recyclerView, 0)).container.performLongClick();
        // A long press opens a dialog offering copy and delete buttons.
        ShadowDialog.getLatestDialog().findViewById(R.id.textBtnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Meet at noon", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A toast confirms the copy.
        assertEquals(chat.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingOneOfTwoMessagesInBothChats() {
        own("group", "m1", "First in group");
        own("group", "m2", "Second in group");
        own(user.id, "m3", "First to support");
        own(user.id, "m4", "Second to support");
        openMain();
        GroupChatActivity group = group();
        // Position 0 is the newest group message, so "Second in group" goes and "First in group"
        // stays.
        delete(group.binding, 0);
        assertTrue(waitFor(() -> group.messages.size() == 1));
        assertEquals("First in group", text(group.messages, 0));
        SupportChatActivity support = support();
        // In support, position 1 is the older message, so "First to support" goes and "Second to
        // support" stays.
        delete(support.binding, 1);
        assertTrue(waitFor(() -> support.messages.size() == 1));
        assertEquals("Second to support", text(support.messages, 0));
        // One message remains in each thread on the server.
        assertEquals(1, server.messages(null).size());
        assertEquals(1, server.messages(user.id).size());
    }

    @Test
    public void scrollingWhileAReloadIsPendingInBothChats() {
        // Forty messages in each thread make both lists long enough to scroll.
        for (int i = 0; i < 40; i++) {
            own(user.id, "s" + i, "To support " + i);
            own("group", "g" + i, "To the group " + i);
        }
        openMain();
        drawer(R.id.rate_us);
        // Built by hand as a controller, not through follow, so the test can pause and resume the
        // screen.
        ActivityController<SupportChatActivity> support = Robolectric.buildActivity(SupportChatActivity.class, started(SupportChatActivity.class)).setup();
        scrollDuringReload(support, support.get().binding);
        drawer(R.id.group_chat);
        ActivityController<GroupChatActivity> group = Robolectric.buildActivity(GroupChatActivity.class, started(GroupChatActivity.class)).setup();
        scrollDuringReload(group, group.get().binding);
    }

    /** Returns to the chat and scrolls it while the server holds the reload's reply, then lets the reply come. */
    private void scrollDuringReload(ActivityController<?> chat, ActivityGroupChatBinding binding) {
        row(binding.recyclerView, 40, 0);
        // The pause and resume pair starts the reload, and the scroll runs while the lock is held,
        // so it lands before the reply is applied.
        synchronized (server.state()) {
            chat.pause().resume();
            // Scrolls by -3000 pixels vertically.
            binding.recyclerView.scrollBy(0, -3000);
        }
        row(binding.recyclerView, 40, 0);
    }

    private static void delete(ActivityGroupChatBinding binding, int position) {
        ((ChatAdapter.SendTextViewHolder) holder(binding.recyclerView, position)).container.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textBtnDelete).performClick();
    }
}
