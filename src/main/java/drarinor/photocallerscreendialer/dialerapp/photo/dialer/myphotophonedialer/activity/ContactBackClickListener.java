/*
 * Click handler that sends a tap on its view to ContactActivity.onBackPressed, so the button acts
 * like the system back key.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.View;

class ContactBackClickListener
        implements View.OnClickListener
{
  final ContactActivity activity;

  ContactBackClickListener(ContactActivity paramContactActivity)
  {
    this.activity = paramContactActivity;
  }

  public void onClick(View paramView)
  {
    this.activity.onBackPressed();
  }
}
