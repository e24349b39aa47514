// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here); it reaches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/** A banner placeholder: a second after loadAd it shows as a green bar. */
public class AdView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable load = () -> setBackgroundColor(0xFF4CAF50);

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        handler.postDelayed(load, 1000);
    }

    public void destroy() {
        handler.removeCallbacks(load);
    }
}
