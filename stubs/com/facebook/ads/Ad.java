// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here); it reaches no network.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
