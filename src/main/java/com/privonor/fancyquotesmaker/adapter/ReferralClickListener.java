/*
 * Opens the referral page for the tapped row. It appends the referral's id, looked up by position
 * at tap time, to Constant.REFERRAL_URL and passes the result to the adapter's Function helper.
 * Both branches do the same, so mode does not change the result.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.view.View;

import com.privonor.fancyquotesmaker.include.Constant;

public final class ReferralClickListener implements View.OnClickListener {

    public final int mode;
    public final ReferralAdapter adapter;
    public final int position;

    public ReferralClickListener(ReferralAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0: {
                adapter.function.openUrl(Constant.REFERRAL_URL + adapter.referrals.get(position).getId());
                break;
            }
            default: {
                adapter.function.openUrl(Constant.REFERRAL_URL + adapter.referrals.get(position).getId());
            }
        }
    }
}
