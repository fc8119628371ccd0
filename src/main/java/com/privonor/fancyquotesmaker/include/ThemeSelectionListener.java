package com.privonor.fancyquotesmaker.include;

import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.privonor.fancyquotesmaker.storage.SharedPref;

/**
 * Theme dialog choice. The radio buttons are, in child order, system, light and dark (the order
 * SettingOptionListener pre-checks them in). Stores pref "theme" as OpenerActivity reads it and
 * applies the night mode.
 */
public class ThemeSelectionListener implements RadioGroup.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.indexOfChild(group.findViewById(checkedId))) {
            case 0:
                SharedPref.putString("theme", "system");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case 1:
                SharedPref.putString("theme", "light");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 2:
                SharedPref.putString("theme", "dark");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }
    }
}
