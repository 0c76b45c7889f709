/* Stand-in for Google Mobile Ads (not served by a registry). */
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
