/*
 * Steps through five intro pages with Back and Next buttons. From the last page, Next shows the
 * advice on background reminders. The intro ends either after that advice or through Skip on the
 * first page, which bypasses it. The end is the same in both cases: the first-run flag is set and
 * the main screen opens.
 */
package com.pritedor.now.apps.activities.introActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.introActivity.pager.CustomViewPager;
import com.pritedor.now.apps.activities.introActivity.pager.IntroActivityPagerAdapter;
import com.pritedor.now.apps.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.dialogs.dialogAvisoBateria.DialogAvisoBateria;
import com.pritedor.now.apps.util.dialogIntro.DialogAutostart;
import com.pritedor.now.apps.util.dialogIntro.OnDialogPermissionsClosed;

/**
 * First-run intro: five pages, then the advice on background reminders. Its end writes the
 * first-run flag that SplashActivity reads and opens the main screen.
 */
public class ActivityIntro extends AppCompatActivity {
    private CustomViewPager viewPager;
    private Button backButton;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        viewPager = findViewById(R.id.viewPager);
        backButton = findViewById(R.id.buttonBack);
        nextButton = findViewById(R.id.buttonNext);
        viewPager.setAdapter(new IntroActivityPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Labels follow the page: on page 0 Back reads Skip, and on page 4, the last of
                // the five, Next reads Got it.
                backButton.setText(position == 0 ? R.string.intro_skip : R.string.anterior);
                nextButton.setText(position == 4 ? R.string.got_it : R.string.siguiente);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int current = viewPager.getCurrentItem();
                // Pages 0 to 3 advance; on page 4 Next opens the background advice instead.
                if (current < 4) viewPager.setCurrentItem(current + 1);
                else mostrarAvisoSegundoPlano();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int current = viewPager.getCurrentItem();
                // On page 0 this is Skip, which ends the intro at once without showing the
                // background advice.
                if (current > 0) viewPager.setCurrentItem(current - 1);
                else terminarIntro();
            }
        });
    }

    private void mostrarAvisoSegundoPlano() {
        new DialogAutostart(this, new OnDialogPermissionsClosed() {
            @Override
            public void OnDialogDismiss() {
                // Closing the autostart advice without accepting still ends the intro.
                terminarIntro();
            }

            @Override
            public void OnDialogAccept() {
                DialogAvisoBateria aviso = new DialogAvisoBateria(ActivityIntro.this);
                // After accepting, the intro ends only when the battery notice closes, by whatever
                // means it closes.
                aviso.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        terminarIntro();
                    }
                });
                aviso.show();
            }
        }).show();
    }

    /** Marks the intro as seen, so later starts go straight to the main screen, and opens it. */
    private void terminarIntro() {
        // The preference is written with apply, so the flag is saved without waiting for the disk
        // before the main screen opens.
        getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).edit()
                .putBoolean("com.habitnow.firstrun", true).apply();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps Back on the main screen from returning to the intro.
        finish();
    }
}
