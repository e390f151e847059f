/*
 * Reads the habit and alarm ids from the launching intent, then shows the current time and, when
 * the habit's row exists, its name and category badge. Both buttons go through enviar, which sends
 * one broadcast carrying the alarm id and closes the screen.
 */
package com.pritedor.now.apps.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomHourParser;
import com.pritedor.now.apps.util.ThemeSetter;

import java.util.Calendar;

/**
 * The full-screen alarm that AlarmService opens for a type 2 reminder: the time, the habit and
 * two buttons that send ACTION_SNOOZE or ACTION_DISMISS to Notification_receiver, which stops the
 * ringing service.
 */
public class AlarmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored theme is applied before super.onCreate and setContentView so that the layout
        // is inflated with it.
        ThemeSetter.setTheme(getSharedPreferences("com.pritedor.now.apps", MODE_PRIVATE), this);
        super.onCreate(savedInstanceState);
        // Shown over the lock screen, which is what the full-screen intent is for.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_alarm);

        // -1 is the fallback when the extra is absent. No habit row can then be found, so the name
        // and icon keep what the layout gives them.
        int idHabito = getIntent().getIntExtra("idHabito", -1);
        // Final because both click listeners capture it. It goes back to the receiver unchanged.
        final int idAlarma = getIntent().getIntExtra("idAlarma", -1);

        ((TextView) findViewById(R.id.textViewHora)).setText(CustomHourParser.parseHourToLocal(Calendar.getInstance(), this));
        Habito habito = DATABASE.getDB(this).userDao().getHabito(idHabito);
        // Without a habit row for the id, only the time is filled in. The buttons still work,
        // since they need only idAlarma.
        if (habito != null) {
            ((TextView) findViewById(R.id.textViewNombre)).setText(habito.getNombre());
            ((ImageView) findViewById(R.id.imageViewIcon)).setImageBitmap(AlarmIconBuilder.build(
                    IconHelperCategory.getBitmapfromCategory(Categorias.getCategoria(habito.getCategoria()), this), this));
        }

        findViewById(R.id.buttonSnooze).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enviar("com.pritedor.now.apps.ACTION_SNOOZE", idAlarma);
            }
        });
        findViewById(R.id.buttonDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enviar("com.pritedor.now.apps.ACTION_DISMISS", idAlarma);
            }
        });
    }

    /**
     * Uses an explicit intent to Notification_receiver, so only that receiver gets the action.
     * finish() runs right after sending, so the alarm screen closes on either button without
     * waiting for the receiver.
     */
    private void enviar(String action, int idAlarma) {
        Intent intent = new Intent(this, Notification_receiver.class);
        intent.setAction(action);
        intent.putExtra("com.habitnow.ALARM_HABIT_ID", idAlarma);
        sendBroadcast(intent);
        finish();
    }
}
