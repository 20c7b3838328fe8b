/*
 * Click handler for ContactDetailsActivity that calls its onBackPressed, so tapping the attached
 * view behaves like pressing the system back key.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.View;

class ContactDetailsBackClickListener
        implements View.OnClickListener
{
  final ContactDetailsActivity activity;

  ContactDetailsBackClickListener(ContactDetailsActivity paramContactDetailsActivity)
  {
    this.activity = paramContactDetailsActivity;
  }

  public void onClick(View paramView)
  {
    this.activity.onBackPressed();
  }
}
