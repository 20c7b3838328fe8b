/*
 * Second native ad renderer for DialpadActivity, following the same steps as DialpadNativeAdLoader
 * but inflating a different layout resource. It hides its placeholder, builds the ad view and
 * chooses the media view or the first image depending on video content. It registers and fills the
 * headline, body, call-to-action, icon, price, store, rating and advertiser views, then binds the
 * ad and puts the view into its own container. Its video controller gets a
 * DialpadSecondVideoCallback.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class DialpadSecondNativeAdLoader
        implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
  final DialpadActivity activity;
  /**
   * Holds only the latest ad view, since removeAllViews runs before each add.
   */
  final LinearLayout container;
  /**
   * Hidden with GONE (8) at the start of each load callback.
   */
  final RelativeLayout placeholder;

  DialpadSecondNativeAdLoader(DialpadActivity paramDialpadActivity, RelativeLayout paramRelativeLayout, LinearLayout paramLinearLayout)
  {
    this.activity = paramDialpadActivity;
    this.placeholder = paramRelativeLayout;
    this.container = paramLinearLayout;
  }

  public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd paramNativeAd)
  {
    this.placeholder.setVisibility(8);
    // This layout id differs from the one DialpadNativeAdLoader inflates, while the child view ids
    // looked up below are the same, so this layout needs views at those ids too.
    UnifiedNativeAdView localUnifiedNativeAdView = (UnifiedNativeAdView)this.activity.getLayoutInflater().inflate(2131492905, null);
    com.google.android.gms.ads.VideoController localVideoController = paramNativeAd.getVideoController();
    // Attached even to ads without video; the callback keeps a reference to this loader.
    localVideoController.setVideoLifecycleCallbacks(new DialpadSecondVideoCallback(this));
    MediaView localMediaView = (MediaView)localUnifiedNativeAdView.findViewById(2131296332);
    ImageView localImageView = (ImageView)localUnifiedNativeAdView.findViewById(2131296330);
    // Video ads play in the media view, others show their first image
    if (localVideoController.hasVideoContent())
    {
      localUnifiedNativeAdView.setMediaView(localMediaView);
      localImageView.setVisibility(8);
    }
    else
    {
      localUnifiedNativeAdView.setImageView(localImageView);
      // Hiding the media view with GONE leaves only the image slot in the layout.
      localMediaView.setVisibility(8);
      // An ad without images leaves the image view empty.
      if (!paramNativeAd.getImages().isEmpty())
        localImageView.setImageDrawable(paramNativeAd.getImages().get(0).getDrawable());
    }
    // Registration comes before content and before setNativeAd. Each cast below fails with
    // ClassCastException if the view at that id has another type.
    localUnifiedNativeAdView.setHeadlineView(localUnifiedNativeAdView.findViewById(2131296329));
    localUnifiedNativeAdView.setBodyView(localUnifiedNativeAdView.findViewById(2131296327));
    localUnifiedNativeAdView.setCallToActionView(localUnifiedNativeAdView.findViewById(2131296328));
    localUnifiedNativeAdView.setIconView(localUnifiedNativeAdView.findViewById(2131296326));
    localUnifiedNativeAdView.setPriceView(localUnifiedNativeAdView.findViewById(2131296333));
    localUnifiedNativeAdView.setStarRatingView(localUnifiedNativeAdView.findViewById(2131296334));
    localUnifiedNativeAdView.setStoreView(localUnifiedNativeAdView.findViewById(2131296335));
    localUnifiedNativeAdView.setAdvertiserView(localUnifiedNativeAdView.findViewById(2131296325));
    ((TextView)localUnifiedNativeAdView.getHeadlineView()).setText(paramNativeAd.getHeadline());
    ((TextView)localUnifiedNativeAdView.getBodyView()).setText(paramNativeAd.getBody());
    ((Button)localUnifiedNativeAdView.getCallToActionView()).setText(paramNativeAd.getCallToAction());
    // An absent icon becomes GONE (8), so no space is reserved, whereas the next four optional
    // fields turn INVISIBLE (4) and keep their space.
    if (paramNativeAd.getIcon() == null)
    {
      localUnifiedNativeAdView.getIconView().setVisibility(8);
    }
    else
    {
      ((ImageView)localUnifiedNativeAdView.getIconView()).setImageDrawable(paramNativeAd.getIcon().getDrawable());
      localUnifiedNativeAdView.getIconView().setVisibility(0);
    }
    if (paramNativeAd.getPrice() == null)
    {
      localUnifiedNativeAdView.getPriceView().setVisibility(4);
    }
    else
    {
      localUnifiedNativeAdView.getPriceView().setVisibility(0);
      ((TextView)localUnifiedNativeAdView.getPriceView()).setText(paramNativeAd.getPrice());
    }
    if (paramNativeAd.getStore() == null)
    {
      localUnifiedNativeAdView.getStoreView().setVisibility(4);
    }
    else
    {
      localUnifiedNativeAdView.getStoreView().setVisibility(0);
      ((TextView)localUnifiedNativeAdView.getStoreView()).setText(paramNativeAd.getStore());
    }
    // Checked for null before floatValue, which would throw on a missing rating; a value such as
    // 4.0 sets the bar to 4.0f.
    if (paramNativeAd.getStarRating() == null)
    {
      localUnifiedNativeAdView.getStarRatingView().setVisibility(4);
    }
    else
    {
      ((RatingBar)localUnifiedNativeAdView.getStarRatingView()).setRating(paramNativeAd.getStarRating().floatValue());
      localUnifiedNativeAdView.getStarRatingView().setVisibility(0);
    }
    if (paramNativeAd.getAdvertiser() == null)
    {
      localUnifiedNativeAdView.getAdvertiserView().setVisibility(4);
    }
    else
    {
      ((TextView)localUnifiedNativeAdView.getAdvertiserView()).setText(paramNativeAd.getAdvertiser());
      localUnifiedNativeAdView.getAdvertiserView().setVisibility(0);
    }
    // The ad is bound only after all asset views hold their content.
    localUnifiedNativeAdView.setNativeAd(paramNativeAd);
    // Clearing the container means a repeat callback replaces the previous ad instead of stacking
    // a second one.
    this.container.removeAllViews();
    this.container.addView(localUnifiedNativeAdView);
  }
}
