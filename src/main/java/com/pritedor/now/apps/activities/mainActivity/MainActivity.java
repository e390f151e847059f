package com.pritedor.now.apps.activities.mainActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.R;

/**
 * The main screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
