/*
 * Click handler for the add-widget screen's back button; it routes the tap through the activity's
 * own onBackPressed, so it behaves like the system back key.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.View;

class AddWidgetBackListener implements View.OnClickListener {
    final AddWidgetActivity activity;

    AddWidgetBackListener(AddWidgetActivity addWidgetActivity) {
        this.activity = addWidgetActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
