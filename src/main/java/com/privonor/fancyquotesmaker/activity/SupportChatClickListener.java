package com.privonor.fancyquotesmaker.activity;

import android.text.Editable;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.Objects;

import org.nguyenhoanglam.imagepicker.model.Config;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

public final class SupportChatClickListener implements View.OnClickListener {
    public final int type;
    public final SupportChatActivity activity;

    public SupportChatClickListener(SupportChatActivity supportChatActivity, int i) {
        this.type = i;
        this.activity = supportChatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.emojiActions.toggle();
                return;
            case 1:
                SupportChatActivity supportChatActivity = this.activity;
                supportChatActivity.getClass();
                ImagePicker.Builder builder = ImagePicker.a(supportChatActivity);
                Config config = builder.a;
                config.k = true;
                config.o = supportChatActivity.getResources().getString(R.string.support);
                config.p = supportChatActivity.getResources().getString(com.karumi.dexter.R.string.app_name);
                config.d = "#1A1D22";
                config.c = "#1A1D22";
                config.g = "#FF5722";
                config.j = false;
                config.l = false;
                config.u = 777;
                builder.a();
                return;
            default:
                SupportChatActivity supportChatActivity2 = this.activity;
                Editable text = supportChatActivity2.binding.messageInput.getText();
                Objects.requireNonNull(text);
                String message = text.toString();
                if (!message.equals("")) {
                    supportChatActivity2.function.getClass();
                    String profileId = Function.getProfileId();
                    supportChatActivity2.binding.progressBar.setVisibility(View.VISIBLE);
                    JsonObject jsonObject = (JsonObject) com.android.billingclient.api.a_2.i(new Gson());
                    jsonObject.addProperty(Constant.METHOD_NAME, Constant.METHOD_SEND_MESSAGE);
                    jsonObject.addProperty(Constant.USER_ID, profileId);
                    ((ApiInterface) com.android.billingclient.api.a_2.m(jsonObject, Constant.MESSAGE, message, ApiInterface.class)).sendText(AppAPI.encodeBase64(jsonObject.toString())).enqueue(new SupportChatActivity.SendTextCallback(supportChatActivity2, profileId));
                    return;
                }
                supportChatActivity2.function.showMessageDialog(supportChatActivity2.getResources().getString(R.string.type_msg));
                return;
        }
    }
}
