// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it requests and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds
{
    /** Nothing to set up, so initialization completes at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener)
    {
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
