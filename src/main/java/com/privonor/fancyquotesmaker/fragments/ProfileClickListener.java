package com.privonor.fancyquotesmaker.fragments;

import android.content.Intent;
import android.view.View;

import com.privonor.fancyquotesmaker.activity.EditProfileActivity;

/**
 * Profile screen buttons. 0 is the main button, which opens EditProfileActivity; any other value
 * is retry, which hides the no-internet panel and loads the profile again.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int index;

    public ProfileClickListener(ProfileFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.startActivity(new Intent(fragment.activity, EditProfileActivity.class));
                break;
            default:
                fragment.binding.noInternet.container.setVisibility(View.GONE);
                fragment.loadProfile();
        }
    }
}
