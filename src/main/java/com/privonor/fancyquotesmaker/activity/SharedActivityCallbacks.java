/*
 * Serves four listener interfaces for different screens from one class, each method casting the
 * stored activity to the type it needs. Facebook profile data goes to LoginActivity, wheel clicks
 * to LuckyWheelActivity, pack selection to ActivityBuyPack and task completion to MainActivity. An
 * instance must be built with the activity that matches the listener it is registered as; any
 * other activity makes the cast throw ClassCastException.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.privonor.fancyquotesmaker.adapter.PacksAdapter;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.interfaces.OnClick;
import com.privonor.fancyquotesmaker.list.ProductList;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.safedk.android.utils.Logger;

import java.security.SecureRandom;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharedActivityCallbacks implements PacksAdapter.OnItemClickListener, GraphRequest.GraphJSONObjectCallback,   OnClick, OnCompleteListener {

    public final AppCompatActivity activity;

    public SharedActivityCallbacks(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        LoginActivity activity = (LoginActivity) this.activity;

        try {
            Objects.requireNonNull(object);
            // If any of the three fields is missing, getString throws and the catch retries
            // without the email.
            String social_id = object.getString("id");
            String social_name = object.getString("name");
            String social_email = object.getString("email");

            activity.loginWithSocial(social_id, social_name, social_email, "", activity.referrerMedium, Constant.socialType);

        } catch (JSONException e) {
            try {
                Objects.requireNonNull(object);
                String social_id = object.getString("id");
                String social_name = object.getString("name");
                // The retry sends an empty email; if id or name is missing as well, it only prints
                // the stack trace and no login starts.
                String social_email = "";

                activity.loginWithSocial(social_id, social_name, social_email, "", activity.referrerMedium, Constant.socialType);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(String itemName, String itemId, String itemIndex) {
        LuckyWheelActivity luckyWheelActivity = (LuckyWheelActivity) this.activity;

        SecureRandom random = new SecureRandom();
        // nextInt picks uniformly from 0 to size minus one, so eight items give 0 to 7; an empty
        // list makes it throw IllegalArgumentException.
        int targetIndex = random.nextInt(luckyWheelActivity.wheelItems.size());

        luckyWheelActivity.binding.wheelView.startLuckyWheelWithTargetIndex(targetIndex);
    }

    @Override
    public void onItemClick(ProductList productID) {
        ActivityBuyPack activity = (ActivityBuyPack) this.activity;
        int defaultState = ActivityBuyPack.DEFAULT_STATE;

        // Only the product id is stored on the activity, replacing any earlier selection.
        activity.selectedProductId = productID.getProductId();
        System.out.println("strSubItem selected:  " + activity.selectedProductId);
    }

    @Override
    public void onComplete(Task task) {
        MainActivity activity = (MainActivity) this.activity;

        // The login flag is cleared before LoginActivity starts. finishAffinity then closes this
        // activity and those below it in the task with the same affinity, so back does not lead to
        // them.
        SharedPref.saveFlag("prefLogin", false);

        Intent intent = new Intent(activity, LoginActivity.class);
        startActivityWithLog(activity, intent);
        activity.finishAffinity();
    }

    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged but otherwise ignored.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
