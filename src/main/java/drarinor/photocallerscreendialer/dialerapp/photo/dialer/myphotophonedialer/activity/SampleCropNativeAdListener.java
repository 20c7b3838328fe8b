/*
 * Fills the given container with a native ad view for SampleCropActivity once the ad has loaded.
 * It hides the activity's rootLayout, inflates R.layout.list_ads_view_two, and chooses between the
 * MediaView and the fallback ImageView based on whether the ad has video. Each asset is then bound
 * to its view before the ad is registered and the view is swapped into the container.
 * SampleCropNativeCallback covers the failure path.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class SampleCropNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final SampleCropActivity activity;
    final LinearLayout container;

    SampleCropNativeAdListener(SampleCropActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // rootLayout is hidden here on success and also on failure in SampleCropNativeCallback, so
        // it is gone once any result arrives.
        activity.rootLayout.setVisibility(View.GONE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
                .getLayoutInflater().inflate(
                        R.layout.list_ads_view_two, null);
        VideoController mVideoController = nativeAd.getVideoController();

        // NativeVideoCallback only calls through to the superclass when a video ends.
        mVideoController
                .setVideoLifecycleCallbacks(new NativeVideoCallback(this));

        MediaView mediaView = (MediaView) adView.findViewById(R.id.media);

        // Fallback image shown when the ad has no video.
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);

        // Only one of the two media views stays in the layout; the unused one is set to GONE.
        if (mVideoController.hasVideoContent()) {
            // Video content goes into the MediaView.
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            // No video content inside the creative: show the main image instead.
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // Set the main image view to display the first image inside the images drawable.
            if (!nativeAd.getImages().isEmpty())
                mainImageView.setImageDrawable(
                        nativeAd.getImages().get(0).getDrawable());
        }
        // The asset views are registered before they are filled, and the casts below assume the
        // layout's view types match.
        adView.setHeadlineView(adView.findViewById(R.id.ad_title));
        adView.setBodyView(adView.findViewById(R.id.ad_description));
        adView.setCallToActionView(adView.findViewById(R.id.ad_button));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView())
                .setText(nativeAd.getCallToAction());
        // The icon is set to GONE when absent, while price, store, rating and advertiser use
        // INVISIBLE and keep their space. For example, an ad without a star rating leaves a blank
        // slot where the RatingBar sits.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView())
                    .setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView())
                    .setText(nativeAd.getStore());
        }
        // RatingBar needs a float, so the Double rating is converted with floatValue.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating()
                            .floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView())
                    .setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // removeAllViews runs before addView, so each new ad replaces whatever the container held.
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);

    }
}
