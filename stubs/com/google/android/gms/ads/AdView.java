// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it requests and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty container in the banner's place: with no ad in it, it takes no room. */
public class AdView extends FrameLayout
{
    public AdView(Context context)
    {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {}

    public void loadAd(AdRequest adRequest) {}

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
