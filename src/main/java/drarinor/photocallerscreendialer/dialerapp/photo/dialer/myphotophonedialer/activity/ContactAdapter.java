/*
 * RecyclerView adapter over ContactActivity's contact list that shows only the entries in shown,
 * which each filter pass replaces. The list starts with no rows until a filter runs.
 * performFiltering scans the full list for names that contain the query, ignoring case, and
 * publishResults swaps in the matches and redraws. Tapping a row calls the activity's openContact
 * with that row's name and number.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of name and number; the filter keeps the contacts whose name contains the query.
 */
class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> implements Filterable {

    final ContactActivity activity;
    final List<String[]> contacts;
    /**
     * The rows on screen; empty until the first filter result is published, then replaced as a
     * whole on each pass.
     */
    List<String[]> shown = new ArrayList<>();

    ContactAdapter(ContactActivity activity, List<String[]> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(activity).inflate(R.layout.contact_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // Final so that the click listener captures this row's data; the listener is set again
        // whenever the holder is rebound.
        final String[] contact = shown.get(position);
        holder.nameView.setText(contact[0]);
        holder.numberView.setText(contact[1]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openContact(contact[0], contact[1]);
            }
        });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // Both sides are lowercased with Locale.ROOT so matching does not depend on the
                // device locale. A null query becomes "", which any non-null name contains.
                String text = query == null ? "" : query.toString().toLowerCase(Locale.ROOT);
                List<String[]> matches = new ArrayList<>();
                for (String[] contact : contacts) {
                    // A contact with a null name never matches, even for the empty query; e.g. the
                    // query "AN" keeps both "Anna" and "Dan".
                    if (contact[0] != null && contact[0].toLowerCase(Locale.ROOT).contains(text)) matches.add(contact);
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // publishResults runs on the main thread, so this swap is what getItemCount and
                // onBindViewHolder then read.
                shown = (List<String[]>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, numberView;

        ContactViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.contact_name);
            numberView = itemView.findViewById(R.id.contact_number);
        }
    }
}
