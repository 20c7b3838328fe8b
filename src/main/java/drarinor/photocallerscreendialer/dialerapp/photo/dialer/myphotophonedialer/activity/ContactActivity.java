/*
 * Shows the device's phone entries in a searchable list and opens a details screen for the tapped
 * one, after an interstitial. onCreate wires the search, back button and RecyclerView. It then
 * loads contacts at once if READ_CONTACTS is granted, or asks for the permission and loads them in
 * the grant callback. loadContacts fills the list that ContactAdapter filters and reapplies the
 * current query so that rows appear. openContact shows a blocking loading dialog and hands it, the
 * ad and the ready intent to ContactAdLoadListener.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.LoadingDialog;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts, searchable by name; a contact opens its details behind an interstitial.
 */
public class ContactActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ContactAdapter adapter;
    /**
     * Names in the same order as contacts, filled by loadContacts alongside it.
     */
    List<String> contactNames = new ArrayList<>();
    /**
     * Each entry is {display name, number}. The adapter holds this same list object, so rows added
     * here are seen by its filter.
     */
    List<String[]> contacts = new ArrayList<>();
    /** Shown by ContactLayoutManager only while there are more rows than fit. */
    View scrollIndicator;
    SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        scrollIndicator = findViewById(R.id.scroll_indicator);
        searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new ContactSearchListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new ContactBackClickListener(this));

        recyclerView = findViewById(R.id.recycler_contacts);
        // The activity is passed both as the context and as the owner of the views the manager
        // updates.
        recyclerView.setLayoutManager(new ContactLayoutManager(this, this, RecyclerView.VERTICAL, false));
        // The adapter must exist before contacts load, since loadContacts filters through it.
        adapter = new ContactAdapter(this, contacts);
        recyclerView.setAdapter(adapter);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // Request code 1; the result callback does not check the code and loads contacts
            // whenever the first grant result is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, loads nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) loadContacts();
    }

    /**
     * Reads every phone number with its contact's name, sorted by name.
     */
    void loadContacts() {
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // A null cursor leaves the list empty and skips the filter pass.
        if (cursor == null) return;
        // Rows come sorted by display name and keep that order. A contact with two numbers gives
        // two rows, one per phone entry.
        while (cursor.moveToNext()) {
            contacts.add(new String[]{cursor.getString(0), cursor.getString(1)});
            contactNames.add(cursor.getString(0));
        }
        cursor.close();
        // Rows appear only after a filter pass fills the adapter's shown list. Using the current
        // query keeps any text typed while loading.
        adapter.getFilter().filter(searchView.getQuery());
    }

    /**
     * Called after a submitted name matched; closes the keyboard over the filtered list.
     */
    static void onSearchMatched(ContactActivity activity) {
        activity.searchView.clearFocus();
    }

    /**
     * Opens the contact's details once the interstitial closes, or at once when it fails to load.
     */
    void openContact(String name, String number) {
        Intent intent = new Intent(this, ContactDetailsActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("number", number);

        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        // With setCancelable(false) a back press cannot dismiss the dialog; it is handed to the ad
        // listener below.
        loadingDialog.show(getFragmentManager(), "");

        // A new interstitial is created and loaded on every tap, so each contact opening makes its
        // own ad request.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new ContactAdLoadListener(this, interstitialAd, loadingDialog, intent));
    }
}
