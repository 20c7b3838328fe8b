package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.util.Log;

class ChangeBackgroundAdListener extends com.google.android.gms.ads.AdListener {
    final ChangeBackgroundActivity activity;

    ChangeBackgroundAdListener(ChangeBackgroundActivity changeBackgroundActivity) {
        this.activity = changeBackgroundActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // 8 is View.GONE, so the placeholder is removed from layout instead of staying as empty
        // space.
        this.activity.adLoadingView.setVisibility(8);
        Log.e("Xq's", "Failed to load native: " + errorCode);
    }

    @Override
    public void H() {
        super.H();
        Log.e("Xq's", "native click : ");
    }

    @Override
    public void I() {
        super.I();
        Log.e("Xq's", "native closed : ");
    }

    @Override
    public void J() {
        super.J();
    }

    @Override
    public void K() {
        super.K();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void M() {
        super.M();
    }
}
