/*
 * Video callback set by DialpadNativeAdLoader; it holds that loader, and its onVideoEnd just calls
 * the superclass version.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

class DialpadVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
{
  final DialpadNativeAdLoader loader;

  DialpadVideoCallback(DialpadNativeAdLoader paramDialpadNativeAdLoader)
  {
    this.loader = paramDialpadNativeAdLoader;
  }

  public void onVideoEnd()
  {
    super.onVideoEnd();
  }
}
