/*
 * Holds a transition's start and end states, progress and speed, filled from layout attributes by
 * readAttributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TransitionParams {
    public int startState;
    public int endState;
    public float progress;
    public float speed;

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        // Only attributes present in the set are visited; each read falls back to the field's
        // current value, and the array is recycled once the loop ends.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleables.TRANSITION);
        int indexCount = typedArray.getIndexCount();
        int i = 0;
        while (true) {
            if (i >= indexCount) {
                typedArray.recycle();
                return;
            }
            int attr = typedArray.getIndex(i);
            if (attr == 1) {
                this.progress = typedArray.getFloat(attr, this.progress);
            } else if (attr == 0) {
                // The start state is read as an index into STATE_IDS and replaced by the id found
                // there, e.g. 2 becomes STATE_IDS[2]; an index outside the table throws.
                this.startState = typedArray.getInt(attr, this.startState);
                int stateIndex = this.startState;
                this.startState = TransitionStates.STATE_IDS[stateIndex];
            } else if (attr == 4) {
                // The end state is kept as read, unlike the start state; attribute indices other
                // than 0, 1, 3 and 4 are ignored.
                this.endState = typedArray.getInt(attr, this.endState);
            } else if (attr == 3) {
                this.speed = typedArray.getFloat(attr, this.speed);
            }
            ++i;
        }
    }
}
