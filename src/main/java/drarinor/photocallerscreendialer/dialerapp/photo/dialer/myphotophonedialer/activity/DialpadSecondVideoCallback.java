/*
 * Video lifecycle callback created by DialpadSecondNativeAdLoader; it stores that loader, and its
 * onVideoEnd simply defers to the superclass implementation.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

class DialpadSecondVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
{
  final DialpadSecondNativeAdLoader loader;

  DialpadSecondVideoCallback(DialpadSecondNativeAdLoader paramDialpadSecondNativeAdLoader)
  {
    this.loader = paramDialpadSecondNativeAdLoader;
  }

  public void onVideoEnd()
  {
    super.onVideoEnd();
  }
}
