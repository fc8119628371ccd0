/*
 * Builds the emoji keyboard inside a given root view and types the chosen characters into an
 * EmojiconEditText. The constructor inflates the keyboard into emojiPanel, gives the pager one
 * grid page per row of EMOJIS, and wires the tabs and backspace. A tapped cell's string goes to
 * input, and backspace removes one code point before the cursor. toggleEmojIcon flips the box's
 * visibility and reports each change to the optional keyboardListener.
 */
package com.privonor.fancyquotesmaker.emoji.Actions;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.databinding.EmojiconGridBinding;
import com.privonor.fancyquotesmaker.databinding.EmojiconItemBinding;
import com.privonor.fancyquotesmaker.databinding.EmojiconsBinding;
import com.privonor.fancyquotesmaker.emoji.Helper.EmojiconEditText;

/**
 * The chat's emoji keyboard. It fills the emojiPanel of the root's layoutBox with the emojicons
 * layout (a page of emoji per category tab, and a backspace key); toggleEmojIcon shows or hides it, and a tapped
 * emoji is typed into the message input at the cursor.
 */
public class EmojIconActions {

    // one page per tab, in the tab strip's order: shop, foods, nature, objects, performances,
    // people, places, symbols
    public static final int[][] EMOJIS = {
            {0x1F6D2, 0x1F6CD, 0x1F4B3, 0x1F4B0, 0x1F4B5, 0x1F381, 0x1F3F7, 0x1F48E},
            {0x1F34E, 0x1F355, 0x1F354, 0x1F35F, 0x1F369, 0x1F370, 0x2615, 0x1F37A},
            {0x1F338, 0x1F33B, 0x1F332, 0x1F340, 0x1F436, 0x1F431, 0x1F31E, 0x1F308},
            {0x1F4F1, 0x1F4BB, 0x1F4F7, 0x1F4A1, 0x1F4DA, 0x270F, 0x1F511, 0x23F0},
            {0x1F3A4, 0x1F3B8, 0x1F3AC, 0x1F3A8, 0x26BD, 0x1F3C0, 0x1F3AE, 0x1F389},
            {0x1F600, 0x1F602, 0x1F60D, 0x1F60E, 0x1F622, 0x1F621, 0x1F44D, 0x1F64F},
            {0x1F3E0, 0x1F3E2, 0x1F3D6, 0x1F5FD, 0x1F697, 0x2708, 0x1F680, 0x1F30D},
            {0x2764, 0x1F4AF, 0x2705, 0x274C, 0x2B50, 0x1F525, 0x2795, 0x2757}};

    public final Activity activity;
    public final EmojiconEditText editText;
    public final ImageView emojiButton;
    public final View emojiBox;
    /**
     * This binding is attached into emojiPanel by the constructor, and its pager, tabs and
     * backspace key are wired there.
     */
    public final EmojiconsBinding keyboard;
    /**
     * This may stay null, and every call on it is checked. It can be set at any time after
     * construction.
     */
    public KeyboardListener keyboardListener;

    public EmojIconActions(Activity activity, View rootView, EmojiconEditText editText, ImageView emojiButton) {
        this.activity = activity;
        this.editText = editText;
        this.emojiButton = emojiButton;
        // The root must contain layoutBox, and layoutBox must contain emojiPanel, or the next line
        // throws.
        emojiBox = rootView.findViewById(R.id.layoutBox);
        keyboard = EmojiconsBinding.inflate(activity.getLayoutInflater(), (ViewGroup) emojiBox.findViewById(R.id.emojiPanel), true);
        // Pages are built lazily by the pager, and there is one per row of EMOJIS.
        keyboard.emojisPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return EMOJIS.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // This compares identity, because instantiateItem returns the grid view itself as
                // the page key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The grid is inflated unattached because a PagerAdapter must add the page to the
                // container itself, as done two lines down.
                GridView grid = EmojiconGridBinding.inflate(activity.getLayoutInflater(), container, false).getRoot();
                grid.setAdapter(new EmojiAdapter(EMOJIS[position]));
                // getItemAtPosition returns EmojiAdapter.getItem, which is the emoji as a String.
                grid.setOnItemClickListener((parent, view, index, id) -> input((String) parent.getItemAtPosition(index)));
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Tab i jumps to page i, so the tabs array must list tabs in the same order as the rows of
        // EMOJIS. The copy into page gives the lambda an effectively final value.
        for (int i = 0; i < keyboard.tabs.length; i++) {
            int page = i;
            keyboard.tabs[i].setOnClickListener(v -> keyboard.emojisPager.setCurrentItem(page));
        }
        keyboard.emojiBackspace.setOnClickListener(v -> backspace());
    }

    /**
     * Opening the box first hides the soft keyboard, so the two do not show at once.
     */
    public void toggleEmojIcon() {
        if (emojiBox.getVisibility() == View.VISIBLE) {
            emojiBox.setVisibility(View.GONE);
            if (keyboardListener != null) keyboardListener.onKeyboardClose();
        } else {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            emojiBox.setVisibility(View.VISIBLE);
            if (keyboardListener != null) keyboardListener.onKeyboardOpen();
        }
    }

    public void toggle() {
        toggleEmojIcon();
    }

    // types the emoji over the selection (at the cursor)
    public void input(String emoji) {
        Editable text = editText.getText();
        // The selection ends may come in either order or be -1. Sorting and clamping at 0 fixes
        // this, so a selection of 5 to 2 replaces 2..5, and a bare cursor at 3 inserts at 3.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        text.replace(start, end, emoji);
    }

    // deletes the character (or emoji) before the cursor
    public void backspace() {
        Editable text = editText.getText();
        int end = editText.getSelectionEnd();
        if (end > 0) {
            // This steps back one code point, not one char. An emoji stored as a surrogate pair at
            // 2..3 with the cursor at 4 is removed whole as 2..4.
            text.delete(Character.offsetByCodePoints(text, end, -1), end);
        }
    }

    public interface KeyboardListener {
        void onKeyboardOpen();

        void onKeyboardClose();
    }

    /**
     * The adapter is an inner class so that getView can use the enclosing activity's inflater.
     */
    public class EmojiAdapter extends BaseAdapter {
        public final int[] codePoints;

        public EmojiAdapter(int[] codePoints) {
            this.codePoints = codePoints;
        }

        @Override
        public int getCount() {
            return codePoints.length;
        }

        @Override
        public Object getItem(int position) {
            // toChars gives two chars for code points above 0xFFFF and one char otherwise.
            return new String(Character.toChars(codePoints[position]));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is rebound rather than inflated again, and only its text changes.
            EmojiconItemBinding item = convertView != null ? EmojiconItemBinding.bind(convertView)
                    : EmojiconItemBinding.inflate(activity.getLayoutInflater(), parent, false);
            item.emojiconIcon.setText((String) getItem(position));
            return item.getRoot();
        }
    }
}
