package maulid.app.common;

import android.app.Activity;
import android.view.View;

import com.peldevia.kitabmaulidlengkap.R;

import b.d.b.b.a.b_2;

/**
 * Every screen's banner listener: the banner container (R.id.adView) shows only while a banner
 * is loaded.
 */
public class MainBannerListener extends b_2 {
    private final Activity activity;

    public MainBannerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.adView).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        activity.findViewById(R.id.adView).setVisibility(View.VISIBLE);
    }
}
