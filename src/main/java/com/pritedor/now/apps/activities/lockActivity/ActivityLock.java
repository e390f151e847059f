package com.pritedor.now.apps.activities.lockActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.util.dialogRequestPin.DialogRequestPin;
import com.pritedor.now.apps.util.dialogRequestPin.OnPinSet;
import com.pritedor.now.apps.util.ThemeSetter;

/**
 * Lock screen LifeCycleTracker shows over the app when it comes to the foreground with a PIN set.
 * The right PIN closes it and uncovers the app; cancelling closes the app.
 */
public class ActivityLock extends AppCompatActivity {

    private DialogRequestPin dialogRequestPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences sp = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        ThemeSetter.setTheme(sp, this);
        super.onCreate(savedInstanceState);
        String lockpin = sp.getString("com.habitnow.lockpin", "");
        dialogRequestPin = new DialogRequestPin(this, lockpin, new OnPinSet() {
            @Override
            public void pinSet() {
                finish();
            }

            @Override
            public void cancel() {
                finishAffinity();
            }
        });
        // Back and taps outside leave the prompt up: only the right PIN or cancel close it.
        dialogRequestPin.setCancelable(false);
        dialogRequestPin.show();
    }

    @Override
    protected void onDestroy() {
        dialogRequestPin.dismiss();
        super.onDestroy();
    }
}
