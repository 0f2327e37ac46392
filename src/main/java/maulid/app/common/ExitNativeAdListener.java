package maulid.app.common;

import android.view.View;

import com.peldevia.kitabmaulidlengkap.ExitActivity;

import b.d.b.b.f.a.i3;

/**
 * Shows the exit screen's native ad place once a native ad has loaded.
 */
public class ExitNativeAdListener implements i3.Listener {
    private final ExitActivity activity;

    public ExitNativeAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded() {
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }
}
