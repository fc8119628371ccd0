package com.privonor.fancyquotesmaker.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.adapters.google.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ViewImageActivity extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(2131558513);
    ImageView imageView = (ImageView) findViewById(R.id.imageView);
    String image = getIntent().getExtras().getString("image");
    ((RequestBuilder) Glide.b(this).d(this).k(image).i(2131232600)).y(imageView);
  }

  @Override
  public final void onDestroy() {
    overridePendingTransition(2130772016, 2130772017);
    super.onDestroy();
  }
}
