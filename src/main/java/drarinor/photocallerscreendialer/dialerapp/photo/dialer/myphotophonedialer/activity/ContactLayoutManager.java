/*
 * Linear layout manager for ContactActivity's list. After each layout pass, it shows or hides the
 * activity's scrollIndicator based on how many of the adapter's items fit on screen.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.content.Context;
import android.view.View;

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

    public void onLayoutChildren(RecyclerView.Recycler paramRecycler, RecyclerView.State paramState)
    {
        super.onLayoutChildren(paramRecycler, paramState);
        // The indicator is only updated when the list sits at its top (position 0) or is empty;
        // any other first position leaves it as it was.
        int firstVisible = findFirstVisibleItemPosition();
        if (firstVisible == 0)
        {
            // Show the indicator only when the list holds more items than are visible
            int visibleCount = 1 + (findLastVisibleItemPosition() - firstVisible);
            // For example, positions 0 to 9 visible give visibleCount 10: 25 items show the
            // indicator, while 10 or fewer keep it GONE.
            int visibility = View.GONE;
            // Indicator shows only when there are more items than fit; otherwise it
            // stays GONE.
            if (this.activity.adapter.getItemCount() > visibleCount) {
              visibility = View.VISIBLE;
            }
            this.activity.scrollIndicator.setVisibility(visibility);
            return;
        }
        // NO_POSITION (-1) occurs when nothing is laid out, such as with an empty adapter.
        if (firstVisible == RecyclerView.NO_POSITION) {
            this.activity.scrollIndicator.setVisibility(View.GONE);
        }
    }
}
