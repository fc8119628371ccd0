/*
 * Viewer that loads the string passed under the "image" extra into an ImageView with Glide,
 * showing a placeholder while loading. It plays a closing animation pair when destroyed.
 */
package com.privonor.fancyquotesmaker.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privonor.fancyquotesmaker.R;
import com.bumptech.glide.Glide;

public class ViewImageActivity extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558513);
    ImageView imageView = (ImageView) findViewById(R.id.imageView);
    // getExtras() is not checked for null, so the activity must be started with an extras bundle.
    String image = getIntent().getExtras().getString("image");
    Glide.with(this).load(image).placeholder(2131232600).into(imageView);
  }

  @Override
  public final void onDestroy() {
    overridePendingTransition(R.anim.image_close_enter, R.anim.image_close_exit);
    super.onDestroy();
  }
}
