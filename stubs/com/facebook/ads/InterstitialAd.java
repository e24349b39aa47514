// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here); it reaches no network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** loadAd reports the ad as loaded a second later, on the main thread; show displays it once. */
public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;
    private final Runnable load = () -> {
        loaded = true;
        if (listener != null) listener.onAdLoaded(this);
    };

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        handler.postDelayed(load, 1000);
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) listener.onInterstitialDisplayed(this);
    }

    @Override
    public void destroy() {
        handler.removeCallbacks(load);
        listener = null;
    }
}
