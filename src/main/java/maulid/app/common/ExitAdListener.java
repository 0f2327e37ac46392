package maulid.app.common;

import android.view.View;

import com.peldevia.kitabmaulidlengkap.ExitActivity;

import b.d.b.b.a.b_2;

/**
 * The exit screen's native ad listener: hides the native ad's place when none loads.
 */
public class ExitAdListener extends b_2 {
    private final ExitActivity activity;

    public ExitAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.nativeAdContainer.setVisibility(View.GONE);
    }
}
