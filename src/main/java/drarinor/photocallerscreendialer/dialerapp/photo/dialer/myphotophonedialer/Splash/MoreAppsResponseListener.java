/*
 * Parses the more-apps JSON reply, an object whose "moreapp" array holds entries with id, appname,
 * appimage and applink strings. Every id is recorded in the activity's moreAppIds. Entries whose
 * id is in allowedIds also become MoreAppItem objects, added both to the activity's list and to
 * the shared AppConfig.appList. A missing key or malformed JSON throws; the exception is caught
 * and printed, and any entries added before it stay.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.util.Log;

import java.util.Collections;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class MoreAppsResponseListener implements Response.Listener<String> {
    final LetsGoActivity activity;

    MoreAppsResponseListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String Response) {
        Log.e("Response", ":-----" + Response);
        if (Response != null) {

            try {
                JSONObject jsonObj = new JSONObject(Response);

                JSONArray users = jsonObj.getJSONArray("moreapp");

                for (int i = 0; i < users.length(); i++) {
                    JSONObject c = users.getJSONObject(i);
                    String id = c.getString("id");
                    String appname = c.getString("appname");
                    String appimage = c.getString("appimage");
                    String applink = c.getString("applink");

                    activity.moreAppIds.add(id);

                    if (activity.allowedIds.contains(id)) {
                        MoreAppItem item = new MoreAppItem();
                        item.setId(id);
                        item.setAppName(appname);
                        item.setAppImage(appimage);
                        item.setAppLink(applink);
                        activity.moreApps.add(item);

                        AppConfig.appList.add(item);
                    }

                    // This runs once per entry, so an empty "moreapp" array leaves the grid
                    // without an adapter.
                    Collections.shuffle(activity.moreApps);
                    activity.adapter = new MoreAppsAdapter(activity, activity.moreApps);

                    activity.recyclerView.setLayoutManager(activity.layoutManager);
                    activity.recyclerView.setAdapter(activity.adapter);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
