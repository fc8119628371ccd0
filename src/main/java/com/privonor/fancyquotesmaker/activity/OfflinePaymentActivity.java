/*
 * Runs the offline payment screen: it binds the layout's views by hand, fills the info, note and
 * price texts from string resources and AppConfig, and wires the image area and publish button to
 * click listeners that receive this activity. When a picker result comes back through
 * onActivityResult, the first returned image is shown in groupImage and recorded in the public
 * selectedImages and imagePath fields. Those fields, binding and presenter are public, so the
 * listeners can reach them through the activity they are given.
 */
package com.privonor.fancyquotesmaker.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import core.Initializer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.nguyenhoanglam.imagepicker.model.Image;

import handlers.ViewClickListener;

import listeners.OfflinePaymentClickListener;

import databinding.ActivityOfflinePaymentBinding;
import databinding.BannerAdBinding;
import databinding.ToolbarBinding;

import util.AppConfig;
import util.AppHelper;

public class OfflinePaymentActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only in onCreate, and only after every required view has been found; it is null
     * before that.
     */
    public ActivityOfflinePaymentBinding binding;

    public AppHelper presenter;
    public ArrayList<Image> selectedImages;
    /**
     * Stays "" until a picker result with at least one image arrives in onActivityResult.
     */
    public String imagePath = "";


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 777 with resultCode -1 (Activity.RESULT_OK) and non-null data;
        // any other result, a cancelled pick included, leaves selectedImages and imagePath
        // unchanged.
        if (requestCode == 777 && resultCode == -1 && data != null) {
            selectedImages = data.getParcelableArrayListExtra("ImagePickerImages");
            // An empty list is ignored, so the previous preview and imagePath stay. Only the first
            // image is used even if several are returned, and its e value serves both as the file
            // path for the preview URI and as the stored imagePath.
            if (selectedImages.size() != 0) {
                Uri returnUri = Uri.fromFile(new File(selectedImages.get(0).e));
                imagePath = selectedImages.get(0).e;
                RequestManager requestManager = Glide.c(this).d(this);
                // The RequestBuilder is built directly from the manager's glide and context
                // fields, asking for a Drawable, and then loads the file URI into groupImage.
                new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                        .load(returnUri).into(binding.groupImage);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The light status bar flag exists only from API 23 (M), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        View rootView = getLayoutInflater().inflate(R.layout.activity_offline_payment, null, false);

        // Views are bound by hand; the first missing one aborts with its resource name
        int missingId = R.id.adLayout;
        View adLayout = ViewBindings.findChildViewById(rootView, R.id.adLayout);
        if (adLayout != null) {
            BannerAdBinding.bind(adLayout);
            missingId = R.id.btnPublish;
            MaterialCardView btnPublish = ViewBindings.findChildViewById(rootView, R.id.btnPublish);
            if (btnPublish != null) {
                missingId = R.id.conImg;
                ConstraintLayout conImg = ViewBindings.findChildViewById(rootView, R.id.conImg);
                if (conImg != null) {
                    missingId = R.id.con_main_home;
                    // con_main_home, conNote, nestedScrollView_home and tvImgInfo are only checked
                    // for presence and are not handed to the binding.
                    if (ViewBindings.findChildViewById(rootView, R.id.con_main_home) != null) {
                        missingId = R.id.conNote;
                        if (ViewBindings.findChildViewById(rootView, R.id.conNote) != null) {
                            missingId = R.id.etName;
                            MaterialTextView etName = ViewBindings.findChildViewById(rootView, R.id.etName);
                            if (etName != null) {
                                missingId = R.id.etNote;
                                MaterialTextView etNote = ViewBindings.findChildViewById(rootView, R.id.etNote);
                                if (etNote != null) {
                                    missingId = R.id.groupImage;
                                    ImageView groupImage = ViewBindings.findChildViewById(rootView, R.id.groupImage);
                                    if (groupImage != null) {
                                        missingId = R.id.nestedScrollView_home;
                                        if (ViewBindings.findChildViewById(rootView, R.id.nestedScrollView_home) != null) {
                                            missingId = R.id.toolbar;
                                            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                            if (toolbarView != null) {
                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                missingId = R.id.tvImgInfo;
                                                if (ViewBindings.findChildViewById(rootView, R.id.tvImgInfo) != null) {
                                                    missingId = R.id.tvInfo;
                                                    MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
                                                    if (tvInfo != null) {
                                                        ConstraintLayout container = (ConstraintLayout) rootView;
                                                        // Only btnPublish, conImg, etName, etNote,
                                                        // groupImage, the toolbar binding and tvInfo go into
                                                        // the binding. setContentView runs only once every
                                                        // check above has passed.
                                                        binding = new ActivityOfflinePaymentBinding(container, btnPublish, conImg,
                                                                etName, etNote, groupImage, toolbarBinding, tvInfo);
                                                        setContentView(container);

                                                        new Initializer();

                                                        presenter = new AppHelper(this);
                                                        AppHelper.init(this);

                                                        binding.toolbarBinding.toolbar.setTitle(R.string.offline_pay);
                                                        setSupportActionBar(binding.toolbarBinding.toolbar);
                                                        // setSupportActionBar has to run first so that
                                                        // getSupportActionBar returns the toolbar-backed
                                                        // bar. requireNonNull throws if it is null, which is
                                                        // why the next line calls it without a check.
                                                        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                                                        getSupportActionBar().setDisplayShowHomeEnabled(true);

                                                        // The list starts out empty, so code that reads it
                                                        // before any pick sees size 0 rather than null.
                                                        selectedImages = new ArrayList<>();

                                                        presenter.setStyledText(getString(R.string.note), getString(R.string.offline_info), getResources().getColor(R.color.red), binding.tvInfo);
                                                        presenter.setStyledText(getString(R.string.note), AppConfig.settings.getNote(), getResources().getColor(R.color.red), binding.tvNote);
                                                        // The value is the currency, a space and the
                                                        // settings price. For example, currency "$" and
                                                        // price "4.99" give "$ 4.99", shown in green after
                                                        // the "Price: " label.
                                                        presenter.setStyledText("Price: ", AppConfig.currency+" "+AppConfig.settings.getPrice(), getResources().getColor(R.color.green), binding.tvPrice);

                                                        binding.conImg.setOnClickListener(new OfflinePaymentClickListener(this));
                                                        binding.btnPublish.setOnClickListener(new ViewClickListener(this, 1));
                                                        // Returning here is the only way to skip the throw
                                                        // below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is set just before each lookup, so it always names the first absent view. For
        // example, if etNote is missing, the message ends with the resource name of R.id.etNote.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }
}
