/*
 * Full-screen start screen that asks for storage access, shows a three-column grid of other apps,
 * and opens MainActivity from its start button. The grid is filled in one of two ways. A network
 * request can fill it: its response listener adds to moreApps, moreAppIds and the shared
 * AppConfig.appList, then sets the adapter. Otherwise the grid shows the list AppConfig already
 * holds. The listener classes reach back into this activity's package-visible fields, so onCreate
 * must set recyclerView, layoutManager and allowedIds before fetchMoreApps runs. Leaving the
 * screen takes two back presses within two seconds.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.android.volley.toolbox.StringRequest;

public class LetsGoActivity extends AppCompatActivity {

    GridLayoutManager layoutManager;
    RecyclerView recyclerView;
    private ImageView startButton;
    public ArrayList<MoreAppItem> moreApps = new ArrayList<>();
    MoreAppsAdapter adapter;
    List<String> moreAppIds = new ArrayList<>();
    /**
     * Only fetched apps whose id appears in this list are turned into grid items.
     */
    List<String> allowedIds;

    /**
     * Set by the first back press and cleared by ResetBackPressRunnable two seconds later.
     */
    boolean exitPending;
    public String requestTag = "string_req";

    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both storage permissions at once with request code 1; onCreate continues without
     * waiting for the answer.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, 1);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131492899);

        if (!hasStoragePermission()) requestStoragePermission();

        allowedIds = new ArrayList<>();
        String ids = AppConfig.firstAppList;
        String[] ar = ids.split(",");
        // The split gives a fixed-size list view of the array. For example, "a,b" gives [a, b];
        // nothing is trimmed, so "a, b" would hold " b", which would not match an id of "b".
        allowedIds = Arrays.asList(ar);

        recyclerView = (RecyclerView) findViewById(2131296529);
        recyclerView.setFocusable(false);
        layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        startButton = (ImageView) findViewById(2131296484);

        // The counter is a static field of AppConfig, so it counts visits across activity
        // instances. With 14 stored, this visit makes it 15, and the list is fetched even when one
        // is cached. The else below pairs with the inner if, so a false AppConfig.adsFlag skips
        // both the fetch and the cached display.
        AppConfig.pendingCount++;

        // Reload the list when nothing is cached yet and on every 15th visit
        if (AppConfig.adsFlag)
        if (AppConfig.appList.size() == 0 || AppConfig.pendingCount % 15 == 0) {
            fetchMoreApps();
        } else {
            // A later visit shows the cached list, shuffled, without fetching it again.
            Collections.shuffle(AppConfig.appList);
            // The adapter is given the shared list itself, so the shuffle above decides the order
            // shown.
            adapter = new MoreAppsAdapter(LetsGoActivity.this, AppConfig.appList);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        // The start button opens MainActivity without finishing this screen.
        startButton.setOnClickListener(new OpenMainClickListener(this));
    }

    /**
     * Sends a GET (method 0) for the more-apps page on the shared queue, tagged with requestTag;
     * results arrive later on the two listeners, not in this method.
     */
    private void fetchMoreApps() {
        StringRequest stringRequest = new StringRequest(0, MyApplication.baseUrl + AppConfig.appsFolder + AppConfig.moreAppsPage, new MoreAppsResponseListener(this), new MoreAppsErrorListener(this));
        MyApplication.getInstance().addToRequestQueue(stringRequest, requestTag);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        if (exitPending) super.onBackPressed();
        else {
            exitPending = true;
            Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is bound to the calling thread's looper, here the main thread, so the
            // reset runs on the same thread that reads exitPending.
            new Handler().postDelayed(new ResetBackPressRunnable(this), 2000);
        }
    }
}
