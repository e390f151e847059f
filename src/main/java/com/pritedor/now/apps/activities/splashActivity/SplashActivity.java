package com.pritedor.now.apps.activities.splashActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.activities.introActivity.ActivityIntro;
import com.pritedor.now.apps.activities.mainActivity.MainActivity;
import com.habitnow.R;

/**
 * Entry screen that only routes: to the main screen after the first run, otherwise to the intro.
 */
public class SplashActivity extends AppCompatActivity {
    //**********************************************************************************************
    //*** Métodos habituales del ciclo de vida de la actividad (onCreate(), onResume() y similares)
    //*** Estos métodos son automáticamente invocados por el sistema

    @Override

    public void finish() {
        super.finish();
        // The exit transition runs on every finish, including the one right after routing.
        overridePendingTransition(0, R.anim.fade_and_expand_lock_screen);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Obtiene las preferencias compartidas
        final SharedPreferences sp = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        Intent startup;
        // Chequear si es la primera vez que la aplicación se ejecuta
        boolean firstrun = sp.getBoolean("com.habitnow.firstrun", false);
        if (firstrun) {
            startup=new Intent(this, MainActivity.class);

        } else {
            // On first run the dark mode preference is set to 1 before the intro opens; the
            // firstrun flag is not written here.
            sp.edit().putInt("com.habitnow.dark.mode.int",1).apply();
            startup=new Intent(this, ActivityIntro.class);
        }
        startActivity(startup);
        // Finishing removes the splash from the back stack so back does not return to it.
        finish();
    }
}
