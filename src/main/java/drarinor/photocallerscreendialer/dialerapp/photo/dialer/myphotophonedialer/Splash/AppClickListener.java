/*
 * Click handler for one cell of MoreAppsAdapter: on click it reads that position's app link from
 * the adapter's items and opens it with an ACTION_VIEW intent.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the link of the grid cell it was bound to.
 */
class AppClickListener implements View.OnClickListener {
    final MoreAppsAdapter adapter;
    final int position;

    AppClickListener(MoreAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is made, so the items list must still hold that
        // index when the click arrives.
        Uri uri = Uri.parse(adapter.items.get(position).getAppLink());
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
