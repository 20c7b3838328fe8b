/*
 * Drives ContactActivity's list search: each text change filters the adapter. A submit is only
 * acted on when contactNames contains the text; otherwise a toast reports no match.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.widget.SearchView;
import android.widget.Toast;

class ContactSearchListener
        implements SearchView.OnQueryTextListener
{
  final ContactActivity activity;

  ContactSearchListener(ContactActivity paramContactActivity)
  {
    this.activity = paramContactActivity;
  }

  public boolean onQueryTextChange(String paramString)
  {
    this.activity.adapter.getFilter().filter(paramString);
    // Returning false leaves the SearchView's default handling in place.
    return false;
  }

  public boolean onQueryTextSubmit(String paramString)
  {
    if (this.activity.contactNames.contains(paramString))
    {
      this.activity.adapter.getFilter().filter(paramString);
      ContactActivity.onSearchMatched(this.activity);
      return false;
    }
    // On a miss, the list keeps the filter from the last text change.
    Toast.makeText(this.activity, "No Match found", Toast.LENGTH_SHORT).show();
    return false;
  }
}
