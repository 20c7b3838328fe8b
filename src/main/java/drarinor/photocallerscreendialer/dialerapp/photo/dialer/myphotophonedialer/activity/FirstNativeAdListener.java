/*
 * Builds the on-screen view for a native ad loaded for FirstActivity and puts it into the given
 * container. When the ad arrives it hides the activity's loadingView and inflates
 * R.layout.list_ads_view. It then picks either the MediaView or a plain ImageView depending on
 * whether the ad has video, and binds each text and image asset to its view. Finally it registers
 * the ad with setNativeAd and swaps the view into the container. Load failures are handled
 * separately by FirstNativeAdCallback.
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

class FirstNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final FirstActivity activity;
    /**
     * Parent layout that receives the finished ad view; its earlier children are removed on each
     * load.
     */
    final LinearLayout container;

    FirstNativeAdListener(FirstActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.loadingView.setVisibility(View.GONE);
        // The view is inflated with a null parent and only attached to the container at the end,
        // after all assets are bound.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
                .getLayoutInflater().inflate(
                        R.layout.list_ads_view, null);
        VideoController mVideoController = nativeAd.getVideoController();

        // This callback only calls through to the superclass when a video ends, so it adds no
        // behaviour of its own.
        mVideoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        MediaView mediaView = (MediaView) adView.findViewById(R.id.media);

        // Fallback image shown when the ad has no video.
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);

        // Only one of the two media views is used; the other is set to GONE so it takes no space
        // in the layout.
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

        // Each asset view is registered with the ad view before its content is set, so the getters
        // below return these same views. The casts assume the layout uses a TextView, Button,
        // ImageView or RatingBar for each.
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
        // A missing icon uses GONE and gives up its space. The optional price, store, rating and
        // advertiser views below use INVISIBLE instead, which keeps their space so the layout does
        // not shift. For example, an ad with a store but no price shows the store text with an
        // empty gap where the price would be.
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
        // The rating arrives as a Double and is converted with floatValue because RatingBar takes
        // a float.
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
        // The ad is registered only after every asset view has been bound.
        adView.setNativeAd(nativeAd);
        // Clearing the container first means a later load replaces the earlier ad instead of
        // stacking under it.
        container.removeAllViews();
        container.addView(adView);

    }
}
