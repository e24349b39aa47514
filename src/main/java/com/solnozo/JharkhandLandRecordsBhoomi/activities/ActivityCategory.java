/*
 * Builds the launcher screen with two vertical lists and requests one interstitial ad when the
 * screen is created. The service list comes from three parallel string arrays. The site list is
 * assembled from names, urls and icon ids matched by position. The activity keeps itself in a
 * static field reachable through getInstance, and hands itself to the service adapter as the
 * ShowAd callback. showAd opens the interstitial only after it has loaded, so taps before that
 * show nothing.
 */
package com.solnozo.JharkhandLandRecordsBhoomi.activities;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solnozo.JharkhandLandRecordsBhoomi.R;
import com.solnozo.JharkhandLandRecordsBhoomi.adapters.AdapterCategory;
import com.solnozo.JharkhandLandRecordsBhoomi.adapters.AdapterSubCategory;
import com.solnozo.JharkhandLandRecordsBhoomi.modelclass.NewspaperList;
import com.solnozo.JharkhandLandRecordsBhoomi.utils.ShowAd;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher screen: lists the land-record services and the sites, and keeps the Google
 * interstitial that a tap on either list shows once it has loaded.
 */
public class ActivityCategory extends AppCompatActivity implements ShowAd {
    /** Chooses the ad network of DetailsActivity: Google when true, Facebook when false. */
    public static boolean SHOW_GOOGLE_ADS = true;
    /**
     * Assigned in onCreate and never cleared, so it holds the most recently created screen, or
     * null before any onCreate has run.
     */
    private static ActivityCategory instance;
    /**
     * Public so outside code can attach a listener or query isLoaded after onCreate has created
     * it.
     */
    public InterstitialAd interstitialAdGoogle;

    public static ActivityCategory getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        instance = this;

        interstitialAdGoogle = new InterstitialAd(this);
        interstitialAdGoogle.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Requested once per onCreate; once show consumes it, nothing here asks for another.
        interstitialAdGoogle.loadAd(new AdRequest.Builder().build());

        Resources res = getResources();
        RecyclerView categories = findViewById(R.id.rvCategory);
        categories.setLayoutManager(new LinearLayoutManager(this));
        categories.setAdapter(new AdapterCategory(this, Arrays.asList(res.getStringArray(R.array.titles)),
                Arrays.asList(res.getStringArray(R.array.notes)), Arrays.asList(res.getStringArray(R.array.urls)), this));

        // The three arrays are read by the same index, so they must list the sites in the same
        // order; names alone sets the loop length.
        String[] names = res.getStringArray(R.array.site_names);
        String[] urls = res.getStringArray(R.array.site_urls);
        TypedArray icons = res.obtainTypedArray(R.array.site_icons);
        ArrayList<NewspaperList> sites = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            NewspaperList site = new NewspaperList();
            site.setPapername(names[i]);
            site.setNewspaperurl(urls[i]);
            // 0 is the fallback id when the entry at i is not a resource reference.
            site.setImage(icons.getResourceId(i, 0));
            sites.add(site);
        }
        // Recycled only after the loop, because a recycled TypedArray must not be read again; the
        // ids already copied stay valid.
        icons.recycle();
        RecyclerView subCategories = findViewById(R.id.rvSubCategory);
        subCategories.setLayoutManager(new LinearLayoutManager(this));
        subCategories.setAdapter(new AdapterSubCategory(this, sites));
    }

    @Override
    public void showAd() {
        // Before the load finishes this is a no-op, so an early tap gives no ad rather than an
        // error.
        if (interstitialAdGoogle.isLoaded()) {
            interstitialAdGoogle.show();
        }
    }
}
