package com.pritedor.now.apps.activities.editTaskActivity;

import android.widget.Toast;

import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.newTaskActivity.ActivityNewTask;

/**
 * The task form of ActivityNewTask over the stored task whose id comes in the extra "idTask";
 * saving updates that row. A task that no longer exists closes the screen.
 */
public class ActivityEditTask extends ActivityNewTask {

    @Override
    protected Habito cargarTarea() {
        Habito tarea = dao.getHabito(getIntent().getIntExtra("idTask", -1));
        if (tarea == null) {
            // The task was deleted meanwhile: an empty form is shown only until the screen closes.
            finish();
            return super.cargarTarea();
        }
        return tarea;
    }

    @Override
    protected void grabar() {
        dao.updateHabito(habito);
        Toast.makeText(this, getString(R.string.toast_task_saved), Toast.LENGTH_SHORT).show();
    }
}
