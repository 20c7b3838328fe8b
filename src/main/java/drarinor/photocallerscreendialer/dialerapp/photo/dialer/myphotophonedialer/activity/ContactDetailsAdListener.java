/*
 * Handles ad events for ContactDetailsActivity. H() and I() call their superclass versions and
 * log, and a failed load hides the activity's adPlaceholder. This matches
 * ContactDetailsNativeAdLoader, which hides the same view when an ad loads.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.util.Log;

 class ContactDetailsAdListener extends com.google.android.gms.ads.AdListener
{
    final ContactDetailsActivity activity;

    ContactDetailsAdListener(ContactDetailsActivity paramContactDetailsActivity)
    {
        this.activity = paramContactDetailsActivity;
    }

    public void H()
    {
        super.H();
        Log.e("Dk's", "native click : ");
    }

    public void I()
    {
        super.I();
        Log.e("Dk's", "native closed : ");
    }

    public void J()
    {
        super.J();
    }

    public void K()
    {
        super.K();
    }

    public void onAdLoaded()
    {
        super.onAdLoaded();
    }

    public void M()
    {
        super.M();
    }

    public void onAdFailedToLoad(int errorCode)
    {
        // Hidden with GONE (8), so the failed slot collapses rather than leaving a blank gap.
        this.activity.adPlaceholder.setVisibility(8);
        Log.e("Dk's", "Failed to load native: " + errorCode);
    }
}
