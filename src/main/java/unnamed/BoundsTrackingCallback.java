/*
 * Tracks which edges of a node's bounds change between start and end values, for nodes whose
 * holder flags share a bit with 0x207. applyOffset stores a 4-bit edge mask per node (left 1, top
 * 2, right 4, bottom 8). mergeSpans reads those masks to place the node's offset on the matching
 * edges of a RectF. onDetach and onAttach raise and lower a counter on every TransitionHolder of
 * the shared GroupOverlay, and onAttach also drops the node's mask.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BoundsTrackingCallback extends AbstractBackend
{

  /**
   * Keys are nodes and values are Integer edge masks. They are written by applyOffset, removed in
   * onAttach and read in mergeSpans.
   */
  public final HashMap flags;

  public final GroupOverlay tracker;

  public BoundsTrackingCallback(final GroupOverlay tracker) {
    this.tracker = tracker;
    this.flags = new HashMap();
  }

  @Override
  public final void onAttach(final Node node) {
    final ArrayList holders = this.tracker.transitionHolders;
    int flags = node.holder.getFlags();
    // The 0x207 test is the same gate used in onDetach and applyOffset, so only tracked nodes
    // change counts or masks.
    if ((flags & 0x207) != 0) {
      this.flags.remove(node);
      for (int i = holders.size() - 1; i >= 0; --i) {
        final TransitionHolder holder = (TransitionHolder) holders.get(i);
        // isPrimary is read before the decrement, so the inner check runs only when a count drops
        // from exactly 1 to 0.
        final boolean isPrimary = holder.count > 0;
        if (--holder.count == 0 && isPrimary) {
          final ArrayList nodes = holder.nodes;
          int j = nodes.size() - 1;
          if (j >= 0) {
            throw QueryStrings.indexError(nodes, j);
          }
        }
      }
    }
  }

  @Override
  public final void onDetach(final Node node) {
    final ArrayList holders = this.tracker.transitionHolders;
    final int flags = node.holder.getFlags();
    if ((flags & 0x207) != 0) {
      // Every holder's count goes up by one for each tracked node that detaches; onAttach undoes
      // this.
      for (int i = holders.size() - 1; i >= 0; --i) {
        ((TransitionHolder) holders.get(i)).count += 1;
      }
    }
  }

  @Override
  public final Spans mergeSpans(final Spans state, final List nodes) {
    final ArrayList holders = this.tracker.transitionHolders;
    final RectF animatedBoundsToMerge = new RectF(1, 1, 1, 1);
    for (int i = nodes.size() - 1; i >= 0; --i) {
      final Node node = (Node) nodes.get(i);
      final Integer valueO = (Integer) this.flags.get(node);
      if (valueO != null) {
        final int value = valueO;
        final float offset = node.holder.getOffset();
        // Example: a mask of 5 (left and right changed) sets left and right to the offset, while
        // top and bottom keep their initial 1.
        if ((value & 1) != 0) {
          animatedBoundsToMerge.left = offset;
        }
        if ((value & 2) != 0) {
          animatedBoundsToMerge.top = offset;
        }
        if ((value & 4) != 0) {
          animatedBoundsToMerge.right = offset;
        }
        if ((value & 8) != 0) {
          animatedBoundsToMerge.bottom = offset;
        }
      }
    }
    Bounds.check(state.impl.bounds(519), state.impl.bounds(64));
    for (int i = holders.size() - 1; i >= 0; --i) {
      final ArrayList nodes2 = ((TransitionHolder) holders.get(i)).nodes;
      int j = nodes2.size() - 1;
      if (j >= 0) {
        throw QueryStrings.indexError(nodes2, j);
      }
    }
    return state;
  }

  @Override
  public final TaggedHolder applyOffset(final Node node,
      final TaggedHolder state) {
    final int flags = node.holder.getFlags();
    if ((flags & 0x207) != 0) {
      final Bounds endValues = (Bounds) state.second;
      final Bounds startValues = (Bounds) state.first;
      // Example: start (0,0,10,10) and end (0,5,10,15) give 2 | 8 = 10, marking top and bottom.
      int changes = ((endValues.left != startValues.left) ? 1 : 0);
      changes |= ((endValues.top != startValues.top) ? 2 : 0);
      changes |= ((endValues.right != startValues.right) ? 4 : 0);
      changes |= ((endValues.bottom != startValues.bottom) ? 8 : 0);
      this.flags.put(node, changes);
    }
    return state;
  }
}
