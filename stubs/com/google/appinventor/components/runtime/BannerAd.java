package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for a banner-ad component: the ad service is not rebuilt. LoadAd shows a plain
 * placeholder bar with the word "Ad" where the banner would be.
 */
public class BannerAd extends AndroidViewComponent {
  public BannerAd(Form container) {
    super(container, new TextView(container));
    view.setGravity(Gravity.CENTER);
  }

  public void LoadAd() {
    Text("Ad");
    Visible(true);
  }
}
