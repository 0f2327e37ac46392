/*
 * Exit screen that requests a native ad and offers three buttons: more apps by the developer, rate
 * this app, and quit. loaderBuilder receives an ExitNativeAdListener, an ExitAdListener and
 * default native options in turn. Its X0() result is passed to the adLoader constructor, and a()
 * is then called on adLoader with a new request. Pressing back returns to MainActivity instead of
 * closing.
 */
package com.peldevia.kitabmaulidlengkap;

import a.b.c.j;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import maulid.app.common.ExitAdListener;
import maulid.app.common.ExitNativeAdListener;
import b.d.b.b.a.d;
import b.d.b.b.f.a.b9;
import b.d.b.b.f.a.d12;
import b.d.b.b.f.a.i12;
import b.d.b.b.f.a.i3;
import b.d.b.b.f.a.m12;
import b.d.b.b.f.a.r02;
import b.d.b.b.f.a.t12;
import b.d.b.b.f.a.u0;

public class ExitActivity extends j {
    public Button moreButton, exitButton, rateButton;
    public RelativeLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        moreButton = (Button) findViewById(R.id.id_more);
        exitButton = (Button) findViewById(R.id.id_exit);
        rateButton = (Button) findViewById(R.id.id_rate);

        //Native Ad Admob//
        nativeAdContainer = (RelativeLayout) findViewById(R.id.nativebig);
        a.s.a.f(this, "context cannot be null");
        d12 clientFactory = m12.a.c;
        b9 adapterCreator = new b9();
        t12 loaderBuilder = (t12) new i12(clientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(this, false);

        // Each registration sits in its own try block, so a RemoteException from one step is
        // logged and the later steps still run.
        try {
            loaderBuilder.E2(new i3(new ExitNativeAdListener(this)));
        } catch (RemoteException e) {
            b.d.b.b.b.m.a.M0("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.c0(new r02(new ExitAdListener(this)));
        } catch (RemoteException e) {
            b.d.b.b.b.m.a.M0("Failed to set AdListener.", e);
        }
        b.d.b.b.a.n.c nativeAdOptions = new b.d.b.b.a.n.c.a().a();
        try {
            loaderBuilder.T0(new u0(nativeAdOptions));
        } catch (RemoteException e) {
            b.d.b.b.b.m.a.M0("Failed to specify native ad options", e);
        }
        b.d.b.b.a.c adLoader = null;
        try {
            adLoader = new b.d.b.b.a.c(this, loaderBuilder.X0());
        } catch (RemoteException e) {
            b.d.b.b.b.m.a.G0("Failed to build AdLoader.", e);
        }
        adLoader.a(new d.a_2().a());

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The developer id comes from the dev string resource and is appended to the
                // store's developer page URL.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="
                        + getString(R.string.dev)));
                startActivity(intent);
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                        + getPackageName()));
                startActivity(intent);
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // finish() closes this screen, and System.exit(0) then ends the whole process,
                // taking any activities beneath it as well.
                finish();
                System.exit(0);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // MainActivity is started first and this screen then finishes, so the exit screen does not
        // stay on the back stack.
        startActivity(new Intent(ExitActivity.this, MainActivity.class));
        finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
