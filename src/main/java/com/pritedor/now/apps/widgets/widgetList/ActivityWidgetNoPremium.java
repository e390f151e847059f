/*
 * Shows a prompt whose accept button opens the premium screen in a fresh task and closes this one.
 * The cancel button and a tap on the background both act like pressing back.
 */
package com.pritedor.now.apps.widgets.widgetList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.activities.premiumActivity.ActivityPremium;
import com.habitnow.R;

public class ActivityWidgetNoPremium extends AppCompatActivity {

    /**
     * One listener instance is shared by the cancel button and the background view.
     */
    private final View.OnClickListener backClickListener = this::navigateBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_no_premium);
        findViewById(R.id.buttonAceptarNumberPicker).setOnClickListener(this::openPremium);
        findViewById(R.id.buttonCancelarNumberPicker).setOnClickListener(backClickListener);
        findViewById(R.id.flBg).setOnClickListener(backClickListener);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void openPremium(View view) {
        // Removing the listener first means a second quick tap cannot start the premium screen
        // twice.
        findViewById(R.id.buttonAceptarNumberPicker).setOnClickListener(null);
        Intent intent = new Intent(ActivityWidgetNoPremium.this, ActivityPremium.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the premium screen starts
        // as its new root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
