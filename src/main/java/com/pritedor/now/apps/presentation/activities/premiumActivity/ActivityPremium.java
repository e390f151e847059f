/*
 * Drives the premium screen across its lifecycle. onCreate inflates the layout, reads the stored
 * premium flag once, and gives the toolbar and purchase-state panel one shared translucent
 * background. It also wires the back and go-premium buttons, hides the discount labels, picks
 * which layouts show from the flag, pads the scroll view above the purchase-state panel, and hides
 * the biometrics row when the capability check fails. onStart shows either a days-remaining label
 * or a live countdown for the active offer, and onStop clears the countdown's pending callbacks.
 * onResume, for non-premium users only, queries product details and observes purchase flow and
 * price updates; the StateHolder used by onStart and onResume comes from connectionChecker.
 */
package com.pritedor.now.apps.presentation.activities.premiumActivity;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.habitnow.R;

import java.util.ArrayList;

import unnamed.ArrayHolder;
import unnamed.BaseActivity;
import unnamed.ClassRefs;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ComponentOwner;
import unnamed.ConfigProvider;
import unnamed.ConnectionChecker;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineHelpers;
import unnamed.CountdownTicker;
import unnamed.MainContainerConfig;
import unnamed.ObjectUtils;
import unnamed.OfferSession;
import unnamed.PreferenceUtils;
import unnamed.PremiumClickListener;
import unnamed.PremiumUpdateCallback;
import unnamed.PriceInfo;
import unnamed.PurchaseState;
import unnamed.ScheduledTask;
import unnamed.StateHolder;
import unnamed.TaggedValue;
import unnamed.ThemeUtils;
import unnamed.ViewModelFactory;
import unnamed.ViewModelSupplier;

/**
 * Activity that displays the premium content to the user.
 */
public final class ActivityPremium extends BaseActivity implements ComponentOwner {
    public static final int DEFAULT_PREMIUM_INDEX = 0;

    public TextView priceText;
    public TextView fullPriceText;
    public LinearLayout premiumLayout;
    public LinearLayout processingLayout;
    public LinearLayout becomePremiumLayout;
    public LinearLayout pricesLayout;
    public LinearLayout premiumParentLayout;
    /**
     * Built on the first onStart that needs a countdown and reused afterwards; onStop only clears
     * its handler and never discards the ticker.
     */
    public CountdownTicker countdownTimer;
    /**
     * Read from preferences once in onCreate; onStart and onResume branch on this cached value.
     */
    public boolean isPremium;
    public PurchaseState premiumStateHolder;
    public View goPremiumButton;
    public View scrollView;
    public View countdownLayout;
    public View purchaseStateLayout;

    /**
     * Built in the constructor from the StateHolder class reference and three suppliers bound to
     * this activity; its getValue result is cast to StateHolder wherever activeOffer or
     * priceUpdates are needed.
     */
    public final ConnectionChecker connectionChecker;
    public OfferSession billingClientManager;

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds the two discount labels found in onCreate, tvDiscount first, then tvDiscountOffer;
     * entries are cast to TextView when used.
     */
    public final ArrayList discountViews;

    public ActivityPremium() {
        addContextListener(new ContextAvailableListener(this, 7));

        ViewModelSupplier initializer = new ViewModelSupplier(this, 0);

        this.connectionChecker = new ConnectionChecker(ClassRefs.get(StateHolder.class),
                new ViewModelSupplier(this, 1), initializer, new ViewModelSupplier(this, 2));
        this.discountViews = new ArrayList();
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
        // Runs the superclass onCreate and attaches the component manager before any layout work.
        performBaseCreate(savedInstanceState);

        ThemeUtils.applyLayout(
            this,
            null,
            Integer.valueOf(R.layout.activity_premium),
            new MainContainerConfig[]{new MainContainerConfig(R.id.mainContainer, false, false, false)}
        );

        this.isPremium = PreferenceUtils.isPremium(this);

        View view = findViewById(R.id.buttonGoPremium);

        this.goPremiumButton = view;
        this.countdownLayout = findViewById(R.id.layoutCountdown);
        this.purchaseStateLayout = findViewById(R.id.layoutPurchaseState);
        this.scrollView = findViewById(R.id.scrollView);

        View toolbar = findViewById(R.id.toolbar_bg);
        int bgColor = ThemeUtils.resolveColor(R.attr.bgBase, this, getTheme());

        Drawable drawable = new ColorDrawable(bgColor);
        // 240 out of 255 is about 94% opaque; the same drawable object becomes the background of
        // both the toolbar and, when present, the purchase-state panel, so the two share its alpha
        // and colour.
        drawable.mutate();
        drawable.setAlpha(240);

        toolbar.setBackground(drawable);

        view = this.purchaseStateLayout;
        if (view != null) {
            view.setBackground(drawable);
        }

        View backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new PremiumClickListener(this, 0));

        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorAmbient2, typedValue, true);

        if (this.goPremiumButton != null) {
            this.goPremiumButton.setOnClickListener(new PremiumClickListener(this, 1));
        }

        this.priceText = (TextView) findViewById(R.id.tvPrice);
        this.fullPriceText = (TextView) findViewById(R.id.tvFullPrice);

        View discount1 = findViewById(R.id.tvDiscount);
        this.discountViews.add(discount1);

        View discount2 = findViewById(R.id.tvDiscountOffer);
        this.discountViews.add(discount2);

        // Each label starts fully transparent and GONE (8); every entry must be a non-null
        // TextView, since the cast and setAlpha run without checks.
        for (Object live : this.discountViews) {
            TextView discountView = (TextView) live;
            discountView.setAlpha(0f);
            discountView.setVisibility(8);
        }

        this.premiumLayout = (LinearLayout) findViewById(R.id.ly_premium);
        this.processingLayout = (LinearLayout) findViewById(R.id.ll_processing);
        this.becomePremiumLayout = (LinearLayout) findViewById(R.id.ly_become_premium);
        this.pricesLayout = (LinearLayout) findViewById(R.id.llPrices);
        this.premiumParentLayout = (LinearLayout) findViewById(R.id.layout_premium_parent);

        // With isPremium true the premium layout shows and the become-premium layout is GONE; with
        // false it is the reverse. The processing and prices layouts start GONE in both cases.
        int visibility = this.isPremium ? View.VISIBLE : View.GONE;
        if (this.premiumLayout != null) {
            this.premiumLayout.setVisibility(visibility);
        }

        visibility = View.GONE;
        if (this.processingLayout != null) {
            this.processingLayout.setVisibility(visibility);
        }

        visibility = this.isPremium ? View.GONE : View.VISIBLE;
        if (this.becomePremiumLayout != null) {
            this.becomePremiumLayout.setVisibility(visibility);
        }

        visibility = View.GONE;
        if (this.pricesLayout != null) {
            this.pricesLayout.setVisibility(visibility);
        }

        View measuredLayout = this.purchaseStateLayout;
        if (measuredLayout != null) {
            // measure(0, 0) passes UNSPECIFIED specs, so the panel reports its natural size before
            // any layout pass and getMeasuredHeight below returns a usable value.
            measuredLayout.measure(0, 0);
        }

        // Keep the scroll content clear of the purchase state layout at the bottom
        View scroll = this.scrollView;
        // Example: a panel measured at 180 px tall gives the scroll view a bottom padding of 180,
        // while its left, top and right padding stay as they were.
        if (scroll != null) {
            int left = scroll.getPaddingLeft();
            int top = this.scrollView != null ? this.scrollView.getPaddingTop() : 0;
            int right = this.scrollView != null ? this.scrollView.getPaddingRight() : 0;
            int bottom = this.purchaseStateLayout != null ? this.purchaseStateLayout.getMeasuredHeight() : 0;

            scroll.setPadding(left, top, right, bottom);
        }

        ComponentHolder helper = ComponentHolder.createWithLayout(this);
        int authResult = helper.canAuthenticate2();

        // The biometrics row is kept only when canAuthenticate2 returns 0 or 11; any other result
        // hides it.
        if (authResult != 0 && authResult != 11) {
            View biometricLayout = findViewById(R.id.layoutBiometrics);
            biometricLayout.setVisibility(8);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        obtainComponentManager().release();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Premium users skip billing work entirely; for other users each resume asks for product
        // details and then registers observers for the purchase flow and for price updates.
        boolean premium = this.isPremium;
        if (!premium) {
            OfferSession client = this.billingClientManager;

            if (client == null) {
                ObjectUtils.throwUninitialized("billingClientManager");
                throw null;
            }

            client.queryProductDetails();

            // The field is read and null-checked again before its second use.
            client = this.billingClientManager;
            if (client == null) {
                ObjectUtils.throwUninitialized("billingClientManager");
                throw null;
            }

            ConfigProvider purchaseUpdate = client.premiumFlowView;
            PremiumUpdateCallback premiumUpdate = new PremiumUpdateCallback(this, 0);
            TaggedValue wrapper1 = new TaggedValue(premiumUpdate, 2);
            purchaseUpdate.observe(this, wrapper1);

            StateHolder stateHolder = (StateHolder) this.connectionChecker.getValue();
            ConfigProvider priceInfoView = stateHolder.priceUpdates;
            PremiumUpdateCallback priceUpdate = new PremiumUpdateCallback(this, 1);
            TaggedValue wrapper2 = new TaggedValue(priceUpdate, 2);

            priceInfoView.observe(this, wrapper2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        View countdownView = findViewById(R.id.countdownView);
        TextView daysLeftView = (TextView) findViewById(R.id.daysLeftView);
        StateHolder stateHolder = (StateHolder) this.connectionChecker.getValue();
        PriceInfo priceInfo = stateHolder.activeOffer;

        if (!this.isPremium && priceInfo != null) {
            long timeLeft = priceInfo.remainingMillis();
            // Whole days come from truncating division: 129,600,000 ms (1.5 days) gives 1 and the
            // label path, while 82,800,000 ms (23 hours) gives 0 and the live countdown path, as
            // does a zero or negative remainder.
            int daysLeft = (int) (timeLeft / 86400000L);

            if (daysLeft >= 1) {
                countdownView.setVisibility(8);
                daysLeftView.setVisibility(0);

                Resources resources = getResources();
                String formattedDaysText = String.valueOf(daysLeft);
                int resId = R.plurals.days_remaining;

                // getQuantityString picks the plural form from daysLeft and fills it with the same
                // number as text, so 1 and 3 can select different wording.
                String daysText = resources.getQuantityString(resId, daysLeft, formattedDaysText);

                daysLeftView.setText(daysText);
            } else {
                daysLeftView.setVisibility(8);
                countdownView.setVisibility(0);

                if (this.countdownTimer == null) {
                    ArrayHolder holder = new ArrayHolder(this, 3);
                    this.countdownTimer = new CountdownTicker(countdownView, holder);
                }

                // activeOffer is read again from a fresh getValue call before the ticker starts
                // with the offer's remaining milliseconds.
                stateHolder = (StateHolder) this.connectionChecker.getValue();
                priceInfo = stateHolder.activeOffer;

                if (priceInfo != null) {
                    long remainingTime = priceInfo.remainingMillis();
                    ScheduledTask timer = this.countdownTimer;
                    if (timer != null) {
                        timer.start(remainingTime);
                    }
                }
            }
        } else {
            // Premium users, and users with no active offer, never see the countdown area.
            View layout = this.countdownLayout;
            if (layout != null) {
                layout.setVisibility(8);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        ScheduledTask timer = this.countdownTimer;

        // A null token removes every pending callback and message on the ticker's handler, halting
        // updates while the screen is stopped; the next onStart that takes the countdown path
        // restarts it from the offer's current remaining time.
        if (timer != null) {
            ((Handler) timer.handler).removeCallbacksAndMessages(null);
        }
    }

    /**
     * Creates the manager lazily, once, under componentLock; the volatile field lets the first,
     * unlocked check skip locking after creation.
     */
    public final ComponentManager obtainComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void performBaseCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        obtainComponentManager().attach();
    }
}
