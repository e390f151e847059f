/*
 * Shows a full-screen prompt that offers the premium screen. Tapping the outer area or the decline
 * button finishes it, and the accept button starts ActivityPremium. onPause also finishes the
 * activity, so leaving it for any reason, including opening the premium screen, means the prompt
 * is not shown again on return.
 */
package com.pritedor.now.apps.activities.premiumActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.R;

public class ActivityDarkMode extends AppCompatActivity {

    private final View.OnClickListener finishAct = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            finish();

        }
    };
    private final View.OnClickListener goPremium = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(ActivityDarkMode.this, ActivityPremium.class);

            startActivity(intent);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dark_mode);


        findViewById(R.id.parent).setOnClickListener(finishAct);

        // Setting even a null listener makes the inner view clickable, so taps on it are consumed
        // and do not reach the outer view's finish listener.
        findViewById(R.id.child).setOnClickListener(null);

        findViewById(R.id.okpremium).setOnClickListener(goPremium);
        findViewById(R.id.nopremium).setOnClickListener(finishAct);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This is why opening ActivityPremium also closes this prompt instead of leaving it on the
        // back stack.
        super.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
