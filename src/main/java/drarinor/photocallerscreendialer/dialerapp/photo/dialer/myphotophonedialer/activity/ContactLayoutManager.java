package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ContactLayoutManager extends LinearLayoutManager
{
    final ContactActivity activity;

    ContactLayoutManager(ContactActivity paramContactActivity, Context paramContext, int paramInt, boolean paramBoolean)
    {
        super(paramContext, paramInt, paramBoolean);
        this.activity = paramContactActivity;
    }

    /**
     * Runs after each layout pass and updates the scroll indicator from what is now on screen.
     */
    public void onLayoutChildren(RecyclerView.Recycler paramRecycler, RecyclerView.State paramState)
    {
        super.onLayoutChildren(paramRecycler, paramState);
        int i = findFirstVisibleItemPosition();
        // A first visible position of 0 means the list starts at the top.
        if (i == 0)
        {
            // Show the indicator only when the list holds more items than are visible
            int j = 1 + (findLastVisibleItemPosition() - i);
            ContactActivity localContactActivity = this.activity;
            int i2 = 8;
            // Indicator shows (0 is VISIBLE) only when there are more items than fit; otherwise it
            // stays GONE.
            if (localContactActivity.adapter.getItemCount() > j) {
              i2 = 0;
            }
            localContactActivity.scrollIndicator.setVisibility(i2);
            return;
        }
        // -1 means nothing is laid out, as with an empty list, so the indicator is hidden.
        if (i == -1) {
            this.activity.scrollIndicator.setVisibility(8);
        }
    }
}
