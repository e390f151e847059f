package com.pritedor.now.apps.activities.themeActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.pritedor.now.apps.Entities.Tema;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.premiumActivity.ActivityDarkMode;
import com.pritedor.now.apps.activities.premiumActivity.ActivityPremium;
import com.pritedor.now.apps.util.PurchasesHelper.OnPremiumChanged;
import com.pritedor.now.apps.util.PurchasesHelper.PurchasesHelper;
import com.pritedor.now.apps.util.ThemeSetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Theme screen: the colour themes of Temas in two grids and the dark mode switch. A tapped theme
 * is stored under "com.habitnow.ambient.string" and the screen is rebuilt with it (ThemeSetter).
 * Premium themes and dark mode need premium, which only the store confirms (PurchasesHelper).
 */
public class ThemeActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /** Set once the store confirms a premium purchase; RecyclerAdapterThemes reads it. */
    boolean premium = false;

    private SharedPreferences sp;
    private PurchasesHelper purchasesHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sp = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        ThemeSetter.setTheme(sp, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        // The stored themes join the catalogue: unlocked ones the free grid, locked ones the premium grid.
        ArrayList<Tema> temas = Temas.getTEMAS(this);
        temas.addAll(Temas.getTemasDesbloqueados(this));
        ArrayList<Tema> temasM2 = Temas.getTEMASM2(this);
        temasM2.addAll(Temas.getTemasPremium(this));
        final RecyclerAdapterThemes adapterTemas = new RecyclerAdapterThemes(temas, this, 0);
        final RecyclerAdapterThemes adapterTemasM2 = new RecyclerAdapterThemes(temasM2, this, 1);
        RecyclerView rvTemas = findViewById(R.id.rvTemas);
        rvTemas.setLayoutManager(new GridLayoutManager(this, 4));
        rvTemas.setAdapter(adapterTemas);
        RecyclerView rvTemasM2 = findViewById(R.id.rvTemasM2);
        rvTemasM2.setLayoutManager(new GridLayoutManager(this, 4));
        rvTemasM2.setAdapter(adapterTemasM2);

        final SwitchCompat switchDarkMode = findViewById(R.id.switchDarkMode);
        switchDarkMode.setChecked(sp.getBoolean("com.habitnow.night", false));
        switchDarkMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (premium || !switchDarkMode.isChecked()) {
                    sp.edit().putBoolean("com.habitnow.night", switchDarkMode.isChecked()).apply();
                    recreate();
                } else {
                    switchDarkMode.setChecked(false);
                    startActivity(new Intent(ThemeActivity.this, ActivityDarkMode.class));
                }
            }
        });

        purchasesHelper = new PurchasesHelper(this, this);
        purchasesHelper.validarPremium(new OnPremiumChanged() {
            @Override
            public void PremiumChanged(boolean val) {
                premium = val;
                adapterTemas.notifyDataSetChanged();
                adapterTemasM2.notifyDataSetChanged();
            }
        });
    }

    /**
     * tipo says which grid was tapped. A premium theme without premium, or a theme still locked,
     * opens the premium screen instead.
     */
    void showSample(int tipo, Tema tema) {
        if ((tema.getTipo() == 1 && !premium) || (tema.getTipo() == 2 && !tema.isUnlocked())) {
            startActivity(new Intent(this, ActivityPremium.class));
            return;
        }
        sp.edit().putString("com.habitnow.ambient.string", tema.getId()).apply();
        recreate();
    }

    /** A tap on a theme's cell, its name included, is a tap on its swatch (item_theme_color). */
    public void onTemaClick(View item) {
        item.findViewById(R.id.ivColor).performClick();
    }

    /** Purchases are made on the premium screen, which has its own listener. */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
    }

    @Override
    protected void onDestroy() {
        purchasesHelper.endConnection();
        super.onDestroy();
    }
}
