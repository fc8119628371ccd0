/*
 * Binds referred users to rows of row_referral_list, showing each one's avatar, name and
 * registration date. The list passed in is stored as given, with no copy. Each bind installs two
 * ReferralClickListener instances that carry the row position. At tap time they read the referral
 * back through the public referrals field and open it with the Function helper built in the
 * constructor.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.list.ReferralList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ViewHolder> {

    public final Activity activity;
    public final List<ReferralList> referrals;
    public final Function function;

    public ReferralAdapter(FragmentActivity activity, ArrayList<ReferralList> arrayList) {

        this.activity = activity;
        this.referrals = arrayList;
        // One Function per adapter, built from the activity; the click listeners reach it through
        // this field.
        function = new Function(activity);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final MaterialTextView nameText;
        public final MaterialTextView detailText;
        public final MaterialTextView firstButton;
        public final CircleImageView avatarImage;
        public final LottieAnimationView secondButton;

        public ViewHolder(View view) {
            super(view);

            nameText = view.findViewById(R.id.tv_name);
            detailText = view.findViewById(R.id.tv_detail);
            firstButton = view.findViewById(R.id.tv_first_button);
            avatarImage = view.findViewById(R.id.img_avatar);
            secondButton = view.findViewById(R.id.anim_second_button);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.row_referral_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ReferralAdapter.ViewHolder holder, final int position) {

        // Image loading is tied to the activity's lifecycle; the drawable passed to placeholder() is the
        // placeholder account icon.
        Glide.with(activity).load(referrals.get(position).getImage()).placeholder(R.drawable.ic_baseline_account_circle_24).into(holder.avatarImage);

        String name = referrals.get(position).getName();
        holder.nameText.setText(name);

        // The date is inserted into the registered_on format string, so that resource decides
        // where the date appears.
        String registrationText = activity.getString(R.string.registered_on, referrals.get(position).getDate());
        holder.detailText.setText(registrationText);

        // Fresh listeners on every bind capture this position; mode 0 serves the text button and
        // mode 1 the animation view.
        holder.firstButton.setOnClickListener(new ReferralClickListener(this, position, 0));
        holder.secondButton.setOnClickListener(new ReferralClickListener(this, position, 1));
    }

    @Override
    public final int getItemCount() {
        // Row count follows the stored list, so the caller must notify the adapter after changing
        // it.
        return referrals.size();
    }
}
