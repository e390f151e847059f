/*
 * Holds the views of one subtask row and fills them in bind from the adapter's item at a given
 * position. It sets the title with the adapter's text style, shows an optional priority badge and
 * wires the click, long-click and delete listeners. The state icon is always hidden.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.habitnow.R;

public class TaskViewHolder extends ViewHolderBase {
   public final TaskListCallbacks adapter;
   public final TextView nameView;
   public final ImageView deleteView;
   public final ImageView stateView;
   public final View priorityContainer;
   public final TextView priorityView;

   /**
    * The long-click listener receives the holder argument, not this holder.
    */
   public void bind(int position, ViewHolderBase holder) {
      TaskListCallbacks adapter = this.adapter;
      TaskItem item = (TaskItem) adapter.getItems().get(position);
      // Fetches the same item a second time to read its subtask; the item itself goes to the click
      // listeners.
      Subtask subtask = ((TaskItem) adapter.getItems().get(position)).getSubtask();
      int textStyle = adapter.textStyle;
      TextView nameView = this.nameView;
      ActivityUtils.applyTextStyle(0, textStyle, nameView);
      ItemLongClickListener longClickListener = new ItemLongClickListener(4, adapter, holder);
      View itemView = this.itemView;
      itemView.setOnLongClickListener(longClickListener);
      nameView.setText(subtask.title);
      int visibility;
      // The badge shows only when the priority is not 1 and the ShowPriorities setting is on. 8 is
      // View.GONE and 0 is View.VISIBLE.
      if (subtask.priority != 1) {
         Context context = itemView.getContext();
         if (PriorityFlag.ShowPriorities.isEnabled(context)) {
            visibility = 0;
         } else {
            visibility = 8;
         }
      } else {
         visibility = 8;
      }

      this.priorityContainer.setVisibility(visibility);
      // The number is written whether or not the badge is visible.
      String priority = String.valueOf(subtask.priority);
      this.priorityView.setText(priority);
      itemView.setOnClickListener(new TaskClickListener(adapter, item, 0));
      // Listener mode 1 handles the delete icon, while mode 0 above handles taps on the row.
      TaskClickListener deleteListener = new TaskClickListener(adapter, item, 1);
      View deleteView = this.deleteView;
      deleteView.setOnClickListener(deleteListener);
      deleteView.setClickable(true);
      this.stateView.setVisibility(8);
   }

   public TaskViewHolder(TaskListCallbacks adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.nameView = (TextView) view.findViewById(R.id.tvNombre);
      this.deleteView = (ImageView) view.findViewById(R.id.ivDelete);
      this.stateView = (ImageView) view.findViewById(R.id.ivState);
      this.priorityContainer = view.findViewById(R.id.priorityContainer);
      this.priorityView = (TextView) view.findViewById(R.id.tvPriority);
   }
}
