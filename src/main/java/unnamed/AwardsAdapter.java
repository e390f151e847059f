/*
 * Shows a habit's medals as list items, each unlocked only when the habit's count reaches that
 * medal's required count. The constructor fixes that count once, from the best streak or from the
 * schedule strategy, and builds the medal list. Binding reads both back through the holder's
 * adapter field, and for a locked medal it swaps in the locked icon, dims it and turns off clicks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.habitnow.R;

import java.util.ArrayList;

public final class AwardsAdapter extends AdapterBase {
    public final Habit user;
    public final int maxCount;
    public final ArrayList medals;
    public AwardListener listener;

    public AwardsAdapter(AwardsInput request, Context context) {
        this.user = request.user;
        this.maxCount = request.useBestStreak?
                user.computeBestStreak(context):
                user.getScheduleStrategy().computeCount(context);
        this.medals = ProfileFormat.buildMedals(user);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AwardViewHolder(
                this,
                QueryStrings.inflate(viewGroup, R.layout.item_award, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(int position, ViewHolderBase holder) {
        int ico, maxCount; boolean locked;
        AwardViewHolder awardHolder = (AwardViewHolder) holder;
        TextView title = awardHolder.title; ImageView image = awardHolder.icon; View v = awardHolder.itemView;
        AwardsAdapter adapter = awardHolder.adapter;
        ArrayList medals = adapter.medals;

        ico = ((Medal)medals.get(position)).requiredCount;
        maxCount = adapter.maxCount;
        // The test is inclusive: with maxCount 10, a medal needing 10 shows its own icon, while
        // one needing 11 shows the locked icon.
        ico = maxCount >= ico? ((Medal)medals.get(position)).iconRes: R.drawable.ic_medal_locked;
        locked = ico == R.drawable.ic_medal_locked;
        v.setClickable(!locked);
        v.setFocusable(!locked);
        // Clearing the listener matters because a holder bound earlier to an unlocked medal would
        // otherwise keep that listener.
        if (!locked)
            v.setOnClickListener(new HabitListClickListener(awardHolder, position, 4));
        else
            v.setOnClickListener(null);

        image.setImageResource(ico);
        image.setAlpha(locked? (float)0.33: (float)1.0);
        title.setText(((Medal)medals.get(position)).getLabel(title.getContext()));
    }

    @Override
    public final int getItemCount() {
        return medals.size();
    }
}
