// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here); it reaches no network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** A banner placeholder of the given size: a second after loadAd it shows as a blue bar. */
public class AdView extends View implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable load = () -> setBackgroundColor(0xFF3B5998);

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.heightDp * getResources().getDisplayMetrics().density)));
    }

    @Override
    public void loadAd() {
        handler.postDelayed(load, 1000);
    }

    @Override
    public void destroy() {
        handler.removeCallbacks(load);
    }
}
