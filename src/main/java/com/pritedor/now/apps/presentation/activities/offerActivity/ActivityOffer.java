/*
 * Shows a single offer screen and records which offer was displayed. Creation runs in a fixed
 * order: base create and component attach, layout inflation, button and checkbox wiring, a
 * translucent background for the purchase-state panel, pager and page-indicator setup, choice of
 * the offer, an analytics event, and finally observation of the billing session's premiumFlowView.
 * The fields offerScheduler, defaultIapUseCase and billingClientManager must already be non-null
 * when onCreate reads them, otherwise ObjectUtils.throwUninitialized is called with the field's
 * name. A lazily built ComponentManager is attached at the start of onCreate and released in
 * onDestroy.
 */
package com.pritedor.now.apps.presentation.activities.offerActivity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.auth.JxJy.bVgOhWKtVzGk;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.habitnow.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.ClickListener;
import unnamed.ComponentManager;
import unnamed.ComponentOwner;
import unnamed.ConfigProvider;
import unnamed.ContextAvailableListener;
import unnamed.ContextUtils;
import unnamed.CoroutineHelpers;
import unnamed.FrameBinder;
import unnamed.IntroPageListener;
import unnamed.MainContainerConfig;
import unnamed.NightModeCheckListener;
import unnamed.ObjectUtils;
import unnamed.OfferClickListener;
import unnamed.OfferScheduler;
import unnamed.OfferSession;
import unnamed.OfferStateCallback;
import unnamed.OfferType;
import unnamed.PriceInfo;
import unnamed.PurchaseState;
import unnamed.TaggedValue;
import unnamed.ThemeUtils;
import unnamed.ViewModelFactory;

public final class ActivityOffer extends BaseActivity implements ComponentOwner {
    public static final int DEFAULT_OFFER_INDEX = 0;

    public View becomePremiumLayout;
    public View premiumLayout;
    public View processingLayout;
    /**
     * Set on each onCreate: the active offer's type when the repository has one, otherwise
     * OfferType.PREMIUM_UPGRADE.
     */
    public OfferType selectedOffer;
    public OfferSession billingClientManager;
    public ContextUtils defaultIapUseCase;
    public OfferScheduler offerScheduler;
    public PurchaseState offerStateHolder;
    public ViewPager2 offerPager;

    /**
     * Volatile so that the unlocked read in obtainComponentManager sees a fully constructed
     * manager even when another thread created it.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ClickListener offerSettings;

    public ActivityOffer() {
        addContextListener(new ContextAvailableListener(this, 6));
    }

    @Override
    public final Object getComponent() {
        return obtainComponentManager().getComponent();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        return CoroutineHelpers.wrapFactory(this, super.getViewModelFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it runs the superclass onCreate and attaches the component manager
        // before any view lookup or dependency field read below.
        performBaseCreate(savedInstanceState);
        OfferType type;

        ThemeUtils.applyLayout(
            this,
            null,
            R.layout.activity_offer,
            new MainContainerConfig[]{new MainContainerConfig(R.id.mainContainer, false, false, false)}
        );

        View close = findViewById(R.id.buttonClose);
        close.setOnClickListener(new OfferClickListener(this, 0));

        View statusLayout = findViewById(R.id.layoutPurchaseState);
        int backgroundColor = ThemeUtils.resolveColor(R.attr.bgBase, this, getTheme());

        Drawable backgroundDrawable = new ColorDrawable(backgroundColor);
        // Alpha 150 out of 255 leaves the base background colour about 59% opaque over the panel;
        // mutate keeps the alpha change on this drawable's own state.
        backgroundDrawable.mutate();
        backgroundDrawable.setAlpha(150);
        statusLayout.setBackground(backgroundDrawable);

        ViewPager2 pager = findViewById(R.id.viewPager);
        offerPager = pager;

        if (offerPager != null) {
            offerPager.setAdapter(new FrameBinder(fragmentManager(), this.lifecycleRegistry, 0));
        }

        ImageView indicator = findViewById(R.id.pageIndicator);
        IntroPageListener pageCallback = new IntroPageListener(indicator, 1);

        ViewPager2 pagerRef = offerPager;
        // Adds the indicator callback to the list reached through the pager's c.b field, and only
        // when the pager view was found.
        if (pagerRef != null) {
            ((ArrayList) pagerRef.c.b).add(pageCallback);
        }

        OfferScheduler scheduler = offerScheduler;

        if (scheduler == null) {
            // If throwUninitialized ever returned, the following throw null would still end this
            // branch with a NullPointerException, so the offer type is never computed without a
            // scheduler.
            ObjectUtils.throwUninitialized("getActiveOfferUseCase");
            throw null;
        }

        PriceInfo activeOffer = scheduler.repository.getActiveOffer();

        // An active offer's own type wins; when getActiveOffer returns null, the fallback path
        // still requires defaultIapUseCase to be non-null but uses only the constant
        // PREMIUM_UPGRADE.
        if (activeOffer != null) {
            type = activeOffer.type;
        } else {
            ContextUtils iapUseCase = defaultIapUseCase;

            if (iapUseCase == null) {
                ObjectUtils.throwUninitialized("getDefaultIAPUseCase");
                throw null;
            }

            type = OfferType.PREMIUM_UPGRADE;
        }

        selectedOffer = type;
        String offerLabel = type.key;

        // Analytics errors are caught and only logged, so a failure here never stops the remaining
        // setup; the event name and its single parameter key are both OFFER_SHOWN, with the offer
        // type's key as the value.
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            params.putString("OFFER_SHOWN", offerLabel);
            firebase.a.c(null, "OFFER_SHOWN", params, false);
        } catch (Exception e) {
            Log.e(bVgOhWKtVzGk.mzFOwbqmpclW, "Error when creating log");
        }

        // Kept in fields rather than locals so they stay reachable after onCreate returns.
        becomePremiumLayout = findViewById(R.id.ly_become_premium);
        premiumLayout = findViewById(R.id.ly_premium);
        processingLayout = findViewById(R.id.ll_processing);

        CheckBox doNotShow = findViewById(R.id.checkboxDoNotShowAgain);
        doNotShow.setOnCheckedChangeListener(new NightModeCheckListener(this, 1));

        MaterialButton purchaseBtn = findViewById(R.id.buttonGoPremium);
        if (purchaseBtn != null) {
            purchaseBtn.setOnClickListener(new OfferClickListener(this, 1));
        }

        OfferSession client = billingClientManager;

        if (client == null) {
            ObjectUtils.throwUninitialized("billingClientManager");
            throw null;
        }

        ConfigProvider livePriceInfo = client.premiumFlowView;
        // Registered last, once every view field above has been assigned.
        OfferStateCallback callback = new OfferStateCallback(this, 3);
        TaggedValue tagged = new TaggedValue(callback, 1);

        livePriceInfo.observe(this, tagged);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release follows super.onDestroy, after the base teardown has run.
        obtainComponentManager().release();
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the manager exists, and
     * the second test inside componentLock stops two threads from each creating one.
     */
    public final ComponentManager obtainComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void performBaseCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        obtainComponentManager().attach();
    }
}
