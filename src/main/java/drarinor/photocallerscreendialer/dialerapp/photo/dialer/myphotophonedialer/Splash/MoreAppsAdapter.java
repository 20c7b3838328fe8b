/*
 * Binds a list of MoreAppItem to grid cells. Each cell shows the app name and loads the image with
 * Glide into the icon view, showing a placeholder meanwhile. Each cell also gets a click listener
 * built from this adapter and the cell's position. The adapter keeps the list it was given rather
 * than a copy, so shuffling or adding to that list elsewhere changes what later binds show.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppViewHolder> {

        /**
         * The same list instance the caller passed: either LetsGoActivity's own list or the shared
         * AppConfig.appList.
         */
        ArrayList<MoreAppItem> items;
        Context context;

        private LayoutInflater inflater;
        /**
         * Holds only the most recently inflated cell.
         */
        View inflatedView;

        public MoreAppsAdapter(FragmentActivity context, ArrayList<MoreAppItem> items) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids follow the order in the list rather than a
            // particular app.
            return position;
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            inflatedView = inflater.inflate(2131492910, parent, false);
            final AppViewHolder holder = new AppViewHolder(inflatedView);
            return holder;
        }


        @Override
        public void onBindViewHolder(final AppViewHolder holder, int position) {
            holder.titleView.setText(items.get(position).getAppName());
            Glide.with(context)
                    .load(items.get(position).getAppImage())
                    .apply(new RequestOptions().placeholder(2131558411))
                    .into(holder.iconView);

            // A new listener is made on every bind, carrying this adapter and the position at bind
            // time.
            holder.containerView.setOnClickListener(new AppClickListener(this, position));

        }

        class AppViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            ImageView iconView;
            FrameLayout containerView;

            public AppViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(2131296789);
                // Selecting the title lets a TextView with marquee ellipsizing scroll its text;
                // otherwise it has no visible effect.
                titleView.setSelected(true);
                iconView = (ImageView) itemView.findViewById(2131296513);
                containerView = (FrameLayout) itemView.findViewById(2131296530);
            }
        }
    }
