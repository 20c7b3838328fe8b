/*
 * Video lifecycle callback attached by ContactDetailsNativeAdLoader; it keeps a reference to that
 * loader, and its onVideoEnd only passes the event to the superclass.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

class ContactDetailsVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
{
  final ContactDetailsNativeAdLoader loader;

  ContactDetailsVideoCallback(ContactDetailsNativeAdLoader paramContactDetailsNativeAdLoader)
  {
    this.loader = paramContactDetailsNativeAdLoader;
  }

  public void onVideoEnd()
  {
    super.onVideoEnd();
  }
}
