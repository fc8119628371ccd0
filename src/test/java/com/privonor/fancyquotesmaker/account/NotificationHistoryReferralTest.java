/*
 * Every test logs in through LoggedInTestBase, opens MainActivity, and reaches a screen from the
 * drawer or the navigation menu. It then checks what the fragment's list shows against data put
 * into the server's state. A notification is opened by tapping its row, which starts
 * NotificationActivity, and follow builds that activity from the started intent.
 */
package com.privonor.fancyquotesmaker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.privonor.fancyquotesmaker.LoggedInTestBase;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.TestSupport;
import com.privonor.fancyquotesmaker.activity.NotificationActivity;
import com.privonor.fancyquotesmaker.fragments.HistoryFragment;
import com.privonor.fancyquotesmaker.fragments.NotificationFragment;
import com.privonor.fancyquotesmaker.fragments.ReferralFragment;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.list.HistoryList;
import com.privonor.fancyquotesmaker.list.NotificationList;
import com.privonor.fancyquotesmaker.list.ReferralList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Jobs 15-17: notifications, history and referral. */
public class NotificationHistoryReferralTest extends LoggedInTestBase {

    /**
     * Reaches notifications through the activity's menu-click path instead of the drawer helper,
     * and waits until the fragment has set its adapter.
     */
    private NotificationFragment openNotifications() {
        openMain();
        shadowOf(main).clickMenuItem(R.id.nav_notification);
        NotificationFragment list = shown();
        assertTrue(TestSupport.waitFor(() -> list.adapter != null));
        return list;
    }

    /** Taps the row whose title is given and opens the NotificationActivity that it starts. */
    private NotificationActivity open(NotificationFragment list, String title) {
        // There is no break, so every row with the title is tapped; holder lays the list out first
        // so that the row has a holder.
        for (int i = 0; i < list.items.size(); i++) {
            if (((NotificationList) list.items.get(i)).getTitle().equals(title)) {
                holder(list.binding.recyclerView, i).itemView.findViewById(2131362045).performClick();
            }
        }
        NotificationActivity view = follow(NotificationActivity.class);
        // Waits until the activity's title view shows the tapped row's title, which shows it
        // loaded the right notification.
        assertTrue(TestSupport.waitFor(() -> view.binding.textView.getText().toString().equals(title)));
        return view;
    }

    @Test
    public void notificationShowsItsContentAndLink() {
        // Registering a second user must not put a notification titled Hello Ravi into Asha's
        // list, which still holds three.
        server.register("Ravi", "ravi@example.com", "secret", "");
        NotificationFragment list = openNotifications();
        assertEquals(3, list.items.size());
        for (Object item : list.items) assertFalse(((NotificationList) item).getTitle().equals("Hello Ravi"));
        NotificationActivity view = open(list, "Welcome to the deals");
        assertTrue(shownView(view.binding.cardView));
        // For this notification the delete button stays hidden, and the second button starts an
        // intent whose data is its link.
        assertFalse(shownView(view.binding.firstButton));
        view.binding.secondButton.performClick();
        assertEquals("https://example.com/deals", shadowOf(view).getNextStartedActivity().getDataString());
    }

    @Test
    public void deletingOneOfTwoOwnNotificationsKeepsTheOther() {
        // A copy of the third seeded notification with a new id and title gives Asha a fourth
        // notification of the same kind as that one.
        Map<String, String> second = new HashMap<>(server.state().notifications.get(2));
        second.put("id", "90");
        second.put("title", "Your coupon is ready");
        server.state().notifications.add(second);
        NotificationFragment list = openNotifications();
        NotificationActivity view = open(list, "Your coupon is ready");
        assertTrue(shownView(view.binding.firstButton));
        view.binding.firstButton.performClick();
        // Deleting finishes the activity, shows a toast and removes the entry from the server
        // state.
        assertTrue(TestSupport.waitFor(view::isFinishing));
        assertEquals("Notification deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(server.state().notifications.contains(second));

        // Pausing and resuming MainActivity makes the same fragment reload; the list then holds
        // the three seeded rows with Hello Asha third, so the other notification was kept.
        mainController.pause().resume();
        assertTrue(TestSupport.waitFor(() -> list.adapter != null && list.items.size() == 3));
        assertEquals("Hello Asha", ((NotificationList) list.items.get(2)).getTitle());
    }

    @Test
    public void historyListsThePointsOfTheUser() {
        // The first entry's coin type is switched to the hide-date type after it is added, and the
        // 25-point entry added later comes first in the list.
        server.addPoints(user.id, 10, "Joining bonus");
        server.history(user.id).get(0).coinType = Constant.HIDE_DATE_TYPE;
        server.addPoints(user.id, 25, "Lucky wheel spin");
        openMain();
        HistoryFragment history = drawer(R.id.history);
        assertTrue(TestSupport.waitFor(() -> history.adapter != null));
        assertEquals("Lucky wheel spin", ((HistoryList) history.items.get(0)).getTitle());
        RecyclerView.ViewHolder row = holder(history.binding.recyclerView, 0);
        assertEquals("25", ((android.widget.TextView) row.itemView.findViewById(2131362743)).getText().toString());
        history.adapter.bindViewHolder(row, 1); // the dated row recycled for the entry without a date
        assertFalse(shownView(row.itemView.findViewById(2131362761)));
    }

    @Test
    public void emptyHistoryShowsTheEmptyLayout() {
        openMain();
        HistoryFragment history = drawer(R.id.history);
        // With no history for the user, the empty layout is shown instead of the list.
        assertTrue(TestSupport.waitFor(() -> shownView(history.binding.noInternetBinding.noInternetLayout)));
        assertFalse(shownView(history.binding.recyclerView));
    }

    @Test
    public void referralListsInvitedUsersAndCopiesAndSharesTheLink() {
        // Ravi registers with Asha's referral code, so he appears as the first entry of her
        // referral list.
        server.register("Ravi", "ravi@example.com", "pw", user.referralCode);
        openMain();
        ReferralFragment referral = drawer(R.id.invite_friend);
        assertTrue(TestSupport.waitFor(() -> referral.adapter != null));
        assertEquals("Ravi", ((ReferralList) referral.items.get(0)).getName());

        // The copy button puts a link ending in the referral code on the clipboard and confirms
        // with a toast whose text comes from a string resource.
        referral.binding.referralButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link.endsWith(user.referralCode));
        assertEquals(main.getString(2131951823), ShadowToast.getTextOfLatestToast());

        // The share view starts an ACTION_SEND whose text ends with that same copied link.
        referral.binding.secondAnimationView.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }
}
