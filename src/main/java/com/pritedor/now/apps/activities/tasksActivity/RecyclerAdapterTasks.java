/*
 * Binds a list of Habito tasks to item_task rows, each showing time text, name, category icon and
 * side color. A row's delete button opens a confirmation dialog. Confirming deletes the task in
 * the database, removes it from the list shared with ActivityTasks and has the activity update its
 * empty placeholder. Tapping a row opens ActivityEditTask for that task's id.
 */
package com.pritedor.now.apps.activities.tasksActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.editTaskActivity.ActivityEditTask;
import com.pritedor.now.apps.util.dialogConfirmDelete.DialogConfirmDelete;
import com.pritedor.now.apps.util.dialogConfirmDelete.OnSelectedOption;

import java.util.ArrayList;

class RecyclerAdapterTasks extends RecyclerView.Adapter {
    private ArrayList<Habito> tasks;
    private final ActivityTasks activity;
    /**
     * Only the most recently opened delete dialog is kept, so closeDialogs can dismiss it when the
     * activity pauses.
     */
    private DialogConfirmDelete dialogDeleteTask;

    RecyclerAdapterTasks(ArrayList<Habito> tasks,ActivityTasks activity){
        this.activity = activity;
        //lista de los items que mostraremos
        this.tasks=tasks;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged afterwards.
     */
    void setTasks(ArrayList<Habito> tasks){
        this.tasks = tasks;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task,parent,false);
        return new ListViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    void closeDialogs(){
        if(dialogDeleteTask!=null)
            dialogDeleteTask.dismiss();
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {
        final ImageButton buttonDelete ;
        final TextView tvHora, tvName;
        final ImageView ivCategoria,ivSideCard;
        final View v;
        OnSelectedOption listenerDelete;
        Habito task;

        ListViewHolder(View v){
            super(v);
            this.v = v;
            buttonDelete = v.findViewById(R.id.imageButtonDeleteTask2);
            tvHora = v.findViewById(R.id.textViewHoraTODO);
            tvName = v.findViewById(R.id.task_text_name);
            ivCategoria = v.findViewById(R.id.imageView);
            ivSideCard = v.findViewById(R.id.iv_side_card);
        }

        void bindView(final int position){
            // A row is disabled when tapped to open the editor, which blocks a second tap.
            // Rebinding, as when the activity reloads on resume, enables it again.
            v.setEnabled(true);
            task = tasks.get(position);
            //seteamos los datos de la tarea

            tvHora.setText(task.getStringTiempoTask(activity));
            tvName.setText(task.getNombre());
            Categorias.getCategoria(task.getCategoria()).setearIcon(ivCategoria);
            ivSideCard.setBackgroundColor(Categorias.getColor(task.getCategoria()));

            // Built anew on each bind, capturing this bind's position and task.
            listenerDelete  = new OnSelectedOption() {
                @Override
                public void onConfirm() {
                    DATABASE.getDB(v.getContext()).userDao().deleteHabitoYPadres(task.getIdPadre());
                    Toast.makeText(v.getContext(), v.getContext().getString(R.string.toast_task_deleted), Toast.LENGTH_SHORT).show();
                    // position is the one captured at bind time, so the rows after it are rebound
                    // to capture their new indices. Example: with 5 tasks, deleting position 1
                    // leaves 4, and notifyItemRangeChanged(1, 4) rebinds from index 1 on, so the
                    // task that was at 2 now removes index 1.
                    tasks.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position,tasks.size());
                    // Lets the activity show the empty placeholder once the last task is gone.
                    activity.showEmptyLayout(getItemCount());
                }
            };

            //establesco los listeners
            buttonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog is made on each click and stored in the field that closeDialogs
                    // reads.
                    dialogDeleteTask = new DialogConfirmDelete(view.getContext(),R.string.dialogConfirmDeleteTask,R.string.delete,listenerDelete);
                    dialogDeleteTask.show();
                }
            });
            //un intent para activar la activity de edicion con la tarea d euqe se selecciono
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setEnabled(false);
                    Intent i = new Intent(view.getContext(),ActivityEditTask.class);
                    // Only the task id is passed, under the key "idTask".
                    i.putExtra("idTask",task.getId());
                    view.getContext().startActivity(i);
                }
            });
        }

    }
}
