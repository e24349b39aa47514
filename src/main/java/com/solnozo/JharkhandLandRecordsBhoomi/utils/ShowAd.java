/*
 * Single-method callback contract: implementers supply a no-argument showAd that returns nothing.
 */
package com.solnozo.JharkhandLandRecordsBhoomi.utils;

public interface ShowAd {
    void  showAd();
}
