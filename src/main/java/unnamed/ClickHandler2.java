/*
 * Click listener that asks the owner to flush its pending work when the owner's second value
 * reports enabled; both switch branches make the same check, so kind does not change what a click
 * does.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final AdapterContext owner;

    public ClickHandler2(AdapterContext context, int kind) {
        this.kind = kind;
        this.owner = context;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AdapterContext owner = this.owner;

        switch (i) {
            case 0:
                if (((FeatureGate)owner.second).isEnabled())
                    owner.flushPending();

                return;
            default:
                if (((FeatureGate)owner.second).isEnabled())
                    owner.flushPending();
        }
    }
}
