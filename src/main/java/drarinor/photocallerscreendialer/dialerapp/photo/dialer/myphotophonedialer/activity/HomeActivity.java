/*
 * Menu screen whose four buttons share one click handler, the activity itself. onCreate registers
 * the activity on each button. onClick switches on the clicked view's id to start the dialpad,
 * contacts, background picker or settings screen.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The hub: opens the dialpad, the contacts, the background picker and the settings.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btn_dialpad).setOnClickListener(this);
        findViewById(R.id.btn_contacts).setOnClickListener(this);
        findViewById(R.id.btn_background).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the four registered buttons reach this method, so each click starts exactly one
        // screen.
        switch (v.getId()) {
            case R.id.btn_dialpad:
                startActivity(new Intent(this, DialpadActivity.class));
                break;
            case R.id.btn_contacts:
                startActivity(new Intent(this, ContactActivity.class));
                break;
            case R.id.btn_background:
                startActivity(new Intent(this, ChangeBackgroundActivity.class));
                break;
            case R.id.btn_settings:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }
}
