/*
 * Shows one record's note and title from intent extras, opens the record's url in another app, and
 * runs one of two ad setups. onCreate reads the extras "noteST", "url" and "title" and wires the
 * back and browser buttons. It then starts loading a Google interstitial. The static
 * ActivityCategory.SHOW_GOOGLE_ADS flag picks either the Google banner and interstitial listener
 * or the Facebook banner and interstitial, and hides the other layout. The Google listener writes
 * the shared Constances.AllowToOpenAdvertise flag, and onDestroy releases whichever ad objects
 * were created.
 */
package com.solnozo.JharkhandLandRecordsBhoomi.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.solnozo.JharkhandLandRecordsBhoomi.R;
import com.solnozo.JharkhandLandRecordsBhoomi.utils.Constances;

public class DetailsActivity extends AppCompatActivity {
    /**
     * Created only in the Facebook branch by showFBInterstitialAd, so it stays null when Google
     * ads are chosen; onDestroy checks for that.
     */
    private InterstitialAd interstitialAdFB;
    private AdView adViewFB;
    /**
     * Loaded in onCreate in both branches, but a listener that shows it is attached only in the
     * Google branch.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialAdGoogle;
    com.google.android.gms.ads.AdView adViewGoogle;
    AdRequest bannerAdRequestGoogle;
    LinearLayout adviewGoogleLayout,adviewFacebookLayout;
    private static final String TAG = "DetailsActivity";
    TextView note;
    String noteST;
    String url, title;
    Context context;


    Button openInBrowser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        context = this;

        // These keys must match the ones AdapterCategory puts into the intent; a key that is
        // absent reads as null.
        Bundle bundle = getIntent().getExtras();
        noteST = bundle.getString("noteST");
        url = bundle.getString("url");
        title = bundle.getString("title");

        adviewGoogleLayout = findViewById(R.id.adviewGoogleLayout);
        adviewFacebookLayout = findViewById(R.id.adviewFacebookLayout);

        note = findViewById(R.id.note);
        openInBrowser = findViewById(R.id.openInBrowser);
        note.setText(noteST);
        openInBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets the system choose an app that handles the url's scheme,
                // typically a browser.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });


        ImageView iv = findViewById(R.id.ivback);
        TextView t = findViewById(R.id.tv);
        t.setText(title);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon behaves like the system back button for this screen.
                onBackPressed();
            }
        });

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adViewGoogle = findViewById(R.id.adviewGoogle);
        bannerAdRequestGoogle = new AdRequest.Builder().build();

        // The interstitial is requested here, before the branch below, so in the Google branch the
        // load is already under way when showGoogleInterstitialAd attaches its listener.
        interstitialAdGoogle = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAdGoogle.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        interstitialAdGoogle.loadAd(new AdRequest.Builder()
                .addTestDevice("6A146749107753CEFEF2AEC0E23DD85E")
                .addTestDevice("885A4F65CF6BC968D70EFB4FDAC96570")
                .addTestDevice("3BEED710027F90531392FA0885351159")
                .addTestDevice("D394E313D7839F684961531081A47861")
                .addTestDevice("C7027BCCFDA905B385A8F66B7859CC31")
                .build());

        // Only one network's banner is shown: its layout becomes visible and the other is set to
        // GONE so it takes no space.
        if(ActivityCategory.SHOW_GOOGLE_ADS) {
            adviewGoogleLayout.setVisibility(View.VISIBLE);
            adviewFacebookLayout.setVisibility(View.GONE);
            showGoogleInterstitialAd();
            showGoogleBannerAd();
        }else {
            adviewGoogleLayout.setVisibility(View.GONE);
            adviewFacebookLayout.setVisibility(View.VISIBLE);
            showFBInterstitialAd();
            addFBBannerAd();
        }
    }





    /**
     * Loads nothing itself; it attaches a listener to the interstitial requested in onCreate. When
     * loading finishes, the ad is shown at once if isLoaded confirms it. Failure, opening, leaving
     * the app and closing each set the shared Constances.AllowToOpenAdvertise flag to false.
     */
    void showGoogleInterstitialAd() {

        interstitialAdGoogle.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(interstitialAdGoogle.isLoaded()) {
                    interstitialAdGoogle.show();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Constances.AllowToOpenAdvertise = false;
            }

            @Override
            public void onAdOpened() {
                Constances.AllowToOpenAdvertise = false;
            }

            @Override
            public void onAdLeftApplication() {
                Constances.AllowToOpenAdvertise = false;
            }

            @Override
            public void onAdClosed() {
                Constances.AllowToOpenAdvertise = false;
            }
        });
    }

    /**
     * Creates a new Facebook interstitial, registers callbacks that mostly log, and starts
     * loading. onAdLoaded calls show itself, so the ad appears as soon as it is ready with no
     * separate show step.
     */
    void showFBInterstitialAd(){
        interstitialAdFB = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAdFB.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });
        interstitialAdFB.loadAd();
    }

    /**
     * Uses the request built in onCreate, so it must run after that builder call.
     */
    void showGoogleBannerAd(){
        adViewGoogle.loadAd(bannerAdRequestGoogle);
    }

    /**
     * The banner view is built in code, added to the Facebook layout made visible in onCreate, and
     * loaded at the 50dp banner height.
     */
    void addFBBannerAd() {
        adViewFB = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adviewFacebookLayout.addView(adViewFB);
        adViewFB.loadAd();
    }

    /**
     * The null checks matter because the Facebook objects exist only in the Facebook branch. For
     * example, with SHOW_GOOGLE_ADS true both Facebook fields are null and only the Google banner
     * is destroyed. Ads are released before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (adViewFB != null)  adViewFB.destroy();
        if (interstitialAdFB != null) interstitialAdFB.destroy();

        if (adViewGoogle != null) adViewGoogle.destroy();
        super.onDestroy();
    }
}
