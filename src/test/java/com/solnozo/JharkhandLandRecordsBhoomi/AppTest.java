/*
 * Drives the app through Robolectric from the package's launch intent, as a user would. launch
 * builds the launcher and counts interstitial openings, tap clicks a row and builds whatever
 * activity the click started, and waitForAds lets delayed ad loads finish. Each test must call
 * launch first, since home and adsShown are per-test state the helpers read. SHOW_GOOGLE_ADS is
 * static, so googleAgain restores it after every test.
 */
package com.solnozo.JharkhandLandRecordsBhoomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.solnozo.JharkhandLandRecordsBhoomi.activities.ActivityCategory;
import com.solnozo.JharkhandLandRecordsBhoomi.activities.ActivityPreview;
import com.solnozo.JharkhandLandRecordsBhoomi.activities.DetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Taps through the app from its launcher, as a user does. The stand-in ads load a second after they are asked for. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set by launch; row and tap read it, so they fail if launch has not run.
     */
    private ActivityCategory home;
    /**
     * Counts onAdOpened calls on the launcher's interstitial; JUnit makes a fresh instance per
     * test, so it starts at 0 each time.
     */
    private int adsShown;

    @After
    public void googleAgain() {
        // Without this, a test that set the flag false would leak Facebook mode into later tests
        // in the same run.
        ActivityCategory.SHOW_GOOGLE_ADS = true;
    }

    private void launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solnozo.JharkhandLandRecordsBhoomi");
        assertEquals(ActivityCategory.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start and resume, so the lists are bound and the ad is requested
        // before the test looks.
        home = Robolectric.buildActivity(ActivityCategory.class, launcher).setup().get();
        // Attached after onCreate's load request, which still counts every opening because show
        // only happens on later taps.
        home.interstitialAdGoogle.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                adsShown++;
            }
        });
    }

    private static void waitForAds() {
        // Runs main-looper tasks due within one second, which covers ad loads posted with a 1000
        // ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View row(int list, int position) {
        // Returns null for rows not laid out, so only positions visible after setup can be used.
        return ((RecyclerView) home.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of the launcher and builds the screen that the tap started. */
    private <T extends Activity> ActivityController<T> tap(int list, int position, Class<T> type) {
        row(list, position).performClick();
        // Takes the intent the click started, so each tap reads its own intent rather than an
        // earlier one.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean facebookInterstitialShown() {
        return ShadowLog.getLogsForTag("DetailsActivity").stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed."));
    }

    @Test
    public void startListsTheServicesAndTheSites() {
        launch();
        assertEquals(home, ActivityCategory.getInstance());
        // Three services; row 0 of the services and row 2 of the sites are checked for their text
        // and icon.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rvCategory)).getAdapter().getItemCount());
        assertEquals("Register II and Khatiyan (Jharbhoomi)", text(row(R.id.rvCategory, 0), R.id.tv));
        assertEquals("Jharbhoomi", text(row(R.id.rvSubCategory, 2), R.id.tvname));
        assertNotNull(((ImageView) row(R.id.rvSubCategory, 2).findViewById(R.id.rounded_image_view)).getDrawable());
        waitForAds();
        assertTrue(home.interstitialAdGoogle.isLoaded());
    }

    @Test
    public void aServiceRowShowsTheAdOnceLoadedAndOpensItsDetails() {
        launch();
        // Tap before the ad loads: details open but adsShown stays 0; after waitForAds the same
        // tap shows the ad and adsShown becomes 1.
        tap(R.id.rvCategory, 1, DetailsActivity.class);
        assertEquals(0, adsShown);
        waitForAds();
        DetailsActivity details = tap(R.id.rvCategory, 1, DetailsActivity.class).get();
        assertEquals(1, adsShown);
        // Row 1's title and note reach the details screen through the tap's intent.
        assertEquals("Plot Maps (Bhu-Naksha)", text(details.getWindow().getDecorView(), R.id.tv));
        assertTrue(text(details.getWindow().getDecorView(), R.id.note).startsWith("Bhu-Naksha shows the cadastral map"));
    }

    @Test
    public void openInBrowserHandsTheUrlToAnotherAppAndTheArrowGoesBack() {
        launch();
        DetailsActivity details = tap(R.id.rvCategory, 2, DetailsActivity.class).get();
        details.findViewById(R.id.openInBrowser).performClick();
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The browser intent carries row 2's url.
        assertEquals("https://jharnibandhan.jharkhand.gov.in", view.getDataString());
        details.findViewById(R.id.ivback).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void googleAdsShowOnTheDetailsScreenWhenChosen() {
        launch();
        DetailsActivity details = tap(R.id.rvCategory, 0, DetailsActivity.class).get();
        assertEquals(View.GONE, details.findViewById(R.id.adviewFacebookLayout).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.adviewGoogleLayout).getVisibility());
        waitForAds();
        assertNotNull(details.findViewById(R.id.adviewGoogle).getBackground());
        // With Google chosen, the details screen shows its own interstitial once loaded, so
        // isLoaded turns false.
        assertFalse("shown, so used up", details.interstitialAdGoogle.isLoaded());
    }

    @Test
    public void facebookAdsShowOnTheDetailsScreenOtherwise() {
        ActivityCategory.SHOW_GOOGLE_ADS = false;
        launch();
        DetailsActivity details = tap(R.id.rvCategory, 0, DetailsActivity.class).get();
        ViewGroup facebook = details.findViewById(R.id.adviewFacebookLayout);
        assertEquals(View.GONE, details.findViewById(R.id.adviewGoogleLayout).getVisibility());
        assertEquals(View.VISIBLE, facebook.getVisibility());
        waitForAds();
        assertTrue(facebook.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertNotNull(facebook.getChildAt(0).getBackground());
        // Facebook's interstitial is detected only by the message logged under the DetailsActivity
        // tag.
        assertTrue(facebookInterstitialShown());
        // The Google interstitial stays loaded because it is never shown in Facebook mode.
        assertTrue("not shown", details.interstitialAdGoogle.isLoaded());
    }

    @Test
    public void adsAreDestroyedWithTheDetailsScreen() {
        ActivityCategory.SHOW_GOOGLE_ADS = false;
        launch();
        ActivityController<DetailsActivity> details = tap(R.id.rvCategory, 0, DetailsActivity.class);
        ViewGroup facebook = details.get().findViewById(R.id.adviewFacebookLayout);
        // Destroyed before the one-second load delay ends, so the pending loads should be
        // cancelled.
        details.pause().stop().destroy();
        waitForAds();
        // No background means the banner load never ran.
        assertNull(facebook.getChildAt(0).getBackground());
        assertFalse(facebookInterstitialShown());
    }

    @Test
    public void aSiteRowOpensItsPreviewThenTheAdShowsOnlyOnceLoaded() {
        launch();
        // The first site tap comes before the ad has loaded, so the preview opens with no ad.
        ActivityPreview preview = tap(R.id.rvSubCategory, 1, ActivityPreview.class).get();
        assertEquals(0, adsShown);
        assertEquals("Jharsewa", text(preview.getWindow().getDecorView(), R.id.tv));
        assertEquals("https://jharsewa.jharkhand.gov.in", shadowOf((android.webkit.WebView) preview.findViewById(R.id.webview)).getLastLoadedUrl());
        preview.findViewById(R.id.ivback).performClick();
        assertTrue(preview.isFinishing());
        waitForAds();
        // After waitForAds, a tap on site row 0 opens exactly one ad.
        tap(R.id.rvSubCategory, 0, ActivityPreview.class);
        assertEquals(1, adsShown);
    }
}
