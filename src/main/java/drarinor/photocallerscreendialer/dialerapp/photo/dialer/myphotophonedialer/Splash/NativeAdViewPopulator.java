/*
 * Handles a loaded unified native ad for MainActivity. It hides adLayout, inflates
 * R.layout.ad_unified and chooses the media view for video or the image view otherwise. It then
 * registers every asset view with the ad view, fills them from the ad, binds the ad and swaps the
 * result into the container. A NativeVideoLifecycleListener is attached to the ad's video
 * controller.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

// Fills a native ad view from the loaded ad and puts it into the container.
class NativeAdViewPopulator implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MainActivity activity;
    final LinearLayout container;

    NativeAdViewPopulator(MainActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
        // adLayout is hidden as soon as an ad arrives; NativeAdEventLogger hides the same layout
        // when loading fails.
        this.activity.adLayout.setVisibility(8);
        // With a null parent the root's layout attributes are dropped, so the container's default
        // layout params apply when it is added at the end.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        com.google.android.gms.ads.VideoController videoController = nativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new NativeVideoLifecycleListener(this));
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
        // Exactly one of the two views is registered and shown; the unused one is set GONE so it
        // takes no space.
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(8);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(8);
            // An ad without images leaves the image view empty.
            if (!nativeAd.getImages().isEmpty())
                imageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }
        // All asset views are registered before setNativeAd, which runs only after every view is
        // filled.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Headline, body and call to action are written without checks, so a null leaves empty
        // text. The optional assets are checked first: a missing icon becomes GONE and collapses
        // its space.
        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(8);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(0);
        }
        // A missing price, store, rating or advertiser uses 4, View.INVISIBLE, which keeps the
        // view's space so the layout does not shift; 0 is View.VISIBLE.
        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(4);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(0);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(4);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(0);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        // The rating is a Double and is null-checked before floatValue; for example, 4.5 is set on
        // the RatingBar as 4.5f.
        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(0);
        }
        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(4);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(0);
        }
        // The ad is bound to the view only after the view is fully populated.
        unifiedNativeAdView.setNativeAd(nativeAd);
        // Clearing first keeps at most one ad view in the container when a later ad replaces an
        // earlier one.
        this.container.removeAllViews();
        this.container.addView(unifiedNativeAdView);
    }
}
