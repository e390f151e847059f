/*
 * Shows and edits one habit's settings inside the habit details screen, taking the habit and its
 * DAO from the host ActivityHabitDetails. onCreateView fills the rows from the habit and wires
 * each row to a dialog or action, and each dialog callback writes the change into the shared
 * Habito, persists it through the DAO and refreshes the matching label. Archived habits block most
 * edits with a toast. The reminders list is loaded once and kept in step with the database by the
 * OnReminderDone callbacks. Every dialog is kept in a field so that onPause can dismiss whatever
 * is open.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Categoria;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.archivedActivity.DialogDesarchivar;
import com.pritedor.now.apps.activities.archivedActivity.OnHabitUnarchived;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.activities.habitDetailsActivity.DialogCantidadSettings;
import com.pritedor.now.apps.activities.newHabitActivity.ActivityEditFrequency;
import com.pritedor.now.apps.activities.remindersActivity.DialogNewReminder;
import com.pritedor.now.apps.activities.remindersActivity.DialogRecyclerReminders;
import com.pritedor.now.apps.activities.remindersActivity.OnReminderDone;
import com.pritedor.now.apps.notifications.NotificationUtils;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomUtilsUI;
import com.pritedor.now.apps.util.dialogArraySelect.DialogArraySelect;
import com.pritedor.now.apps.util.dialogArraySelect.OnSelectedArrayItem;
import com.pritedor.now.apps.util.dialogChangeDescription.DialogPlainText;
import com.pritedor.now.apps.util.dialogChangeDescription.TextChangedListener;
import com.pritedor.now.apps.util.dialogConfirmDelete.DialogConfirmDelete;
import com.pritedor.now.apps.util.dialogConfirmDelete.OnSelectedOption;
import com.pritedor.now.apps.util.dialogSeleccionCategoria.DialogSeleccionCategoria;
import com.pritedor.now.apps.util.dialogSeleccionCategoria.OnCategorySelected;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The host activity must be an ActivityHabitDetails, because its habit, DAO, title refresh and
 * reload methods are reached through a cast of requireActivity() in many handlers.
 */
public class FragmentSettings extends Fragment {
    private View vFrecuenciasArchivadas;
    private TextView tvCantidad, tvUnidad;
    private Button etCantidad, etFechaFin;
    private ImageView ibCategoria;
    private Habito habito;
    /**
     * Defaults to the current moment and is replaced by the stored end date in setTextFechaFin
     * when one exists, so the date picker opens on the saved end date or on today.
     */
    private Calendar fechaObjetivo = Calendar.getInstance();
    private DatePickerDialog datePickerDialogGoal;
    private DialogSeleccionCategoria categorySelectionDialog;
    private DialogCantidadSettings dialogCantidad;
    private DialogConfirmDelete dialogConfirmDelete, dialogReset, dialogArchivar;
    private DialogDesarchivar dialogDesarchivar;
    private DialogArraySelect dialogSelectPriority;
    private DialogNewReminder dialogNewReminder;
    private DialogRecyclerReminders dialogRecyclerReminders;
    /**
     * A mutable copy of the habit's alarms, shared by reference with DialogRecyclerReminders and
     * changed by the ord callbacks so the list and the count label stay current.
     */
    private ArrayList<AlarmaXHabito> reminders;
    private USERDAO dao;
    private DialogPlainText dialogPlainText, dialogPlainTextDescripcion, dialogPlainTextUnidad;
    private DialogTracks dialogTracks;
    private View buttonArchivar, buttonDesarchivar;

    public FragmentSettings() {
    }

    /**
     * Sets an empty argument Bundle; the fragment reads no arguments and takes all its data from
     * the host activity.
     */
    public static FragmentSettings newInstance() {
        FragmentSettings fragment = new FragmentSettings();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so year, month and day copy straight
     * into fechaObjetivo before it is shown and saved.
     */
    private final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            fechaObjetivo.set(Calendar.YEAR, year);
            fechaObjetivo.set(Calendar.MONTH, month);
            fechaObjetivo.set(Calendar.DAY_OF_MONTH, day);
            updateLabel();
        }
    };

    /**
     * Updates the label, the in-memory habit and the database together, so the shown end date
     * always matches what is stored.
     */
    private void updateLabel() {
        etFechaFin.setText(CustomDateParser.parseDateToLocal(fechaObjetivo));
        habito.setFecha_fin(fechaObjetivo);
        dao.updateHabito(habito);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_habit_settings, container, false);
        // The habit and DAO must be set before anything else here, since cargarDatosDelhabito and
        // every listener below read them.
        habito = ((ActivityHabitDetails) requireActivity()).getHabito();
        dao = ((ActivityHabitDetails) requireActivity()).getDAO();
        // Wrapping the DAO result in a new ArrayList gives a list that the reminder callbacks can
        // add to and remove from.
        reminders = new ArrayList<>(dao.getAlarmasDeHabito(habito.getId()));

        cargarDatosDelhabito(view);
        view.findViewById(R.id.rlNombre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPlainText = new DialogPlainText(requireContext(), getString(R.string.habit), habito.getNombre(), new TextChangedListener() {
                    @Override
                    public void onTextChanged(String s) {
                        // A null or empty name is ignored, so the habit always keeps a non-empty
                        // name; a valid name also refreshes the activity title.
                        if (s != null) {
                            if (!s.isEmpty()) {
                                habito.setNombre(s);
                                dao.updateHabito(habito);
                                ((ActivityHabitDetails) requireActivity()).updateTitle();
                            }
                        }
                    }
                }, 1);
                dialogPlainText.show();
            }
        });

        // The unit row only applies to habits with a quantity type above zero; other habits hide
        // it.
        if (habito.getTipoCantidad() > 0) {
            View rlUnidad = view.findViewById(R.id.rl_unidad);
            tvUnidad = view.findViewById(R.id.tvPreviewUnidad);
            // A single space stands in for a missing unit so the preview view still holds text.
            tvUnidad.setText(habito.getUnidad() == null ? " " : habito.getUnidad());
            rlUnidad.setVisibility(View.VISIBLE);
            rlUnidad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogPlainTextUnidad = new DialogPlainText(requireContext(), getString(R.string.unit), habito.getUnidad(), new TextChangedListener() {
                        @Override
                        public void onTextChanged(String s) {
                            // Unlike the name, an empty unit is accepted; only null is skipped.
                            if (s != null) {
                                habito.setUnidad(s);
                                dao.updateHabito(habito);
                                ((ActivityHabitDetails) requireActivity()).updateTitle();
                                tvUnidad.setText(habito.getUnidad() == null ? " " : habito.getUnidad());
                            }
                        }
                    }, 1);
                    dialogPlainTextUnidad.show();
                }
            });
        } else {
            view.findViewById(R.id.rl_unidad).setVisibility(View.GONE);
        }

        view.findViewById(R.id.layout_reminders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRecyclerReminders(requireContext());
            }
        });
        // The count shown here is taken once from the list loaded above and is later rewritten by
        // the reminderCreated and reminderDeleted callbacks.
        String strNumReminders = Integer.toString(reminders.size());
        TextView tvCantReminders = view.findViewById(R.id.tvNumReminders);
        tvCantReminders.setText(strNumReminders);


        configurarSpinnerPriority(view);
        configurarViewFrecuenciasArchivadas(view);
        return view;
    }

    /**
     * Counts the schedules that share the habit's parent id, leaving out this habit's own id, and
     * shows the row only when there is at least one. The click handler passes a callback that runs
     * this method again, so deleting the last track in DialogTracks hides the row and any other
     * deletion rewrites the count.
     */
    private void updateLayoutArchivadas() {
        // The count comes from a DAO obtained from DATABASE.getDB rather than from the dao field.
        int cantidadFrecuenciasArchivadas = DATABASE.getDB(requireContext()).userDao().getCountSchedulesDeHabitoExcluir(habito.getIdPadre(), habito.getId());
        if (cantidadFrecuenciasArchivadas >= 1) {
            String stringCantidadFrecuenciasArchivadas = Integer.toString(cantidadFrecuenciasArchivadas);
            ((TextView) vFrecuenciasArchivadas.findViewById(R.id.tvNumArchivedFrequencies)).setText(stringCantidadFrecuenciasArchivadas);
            vFrecuenciasArchivadas.setVisibility(View.VISIBLE);
            vFrecuenciasArchivadas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (habito.isArchivado()) {
                        Toast.makeText(requireContext(), R.string.habit_is_archived, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    OnTrackDeleted onTrackDeleted = new OnTrackDeleted() {
                        @Override
                        public void onTrackDeleted() {
                            updateLayoutArchivadas();
                        }
                    };
                    dialogTracks = new DialogTracks(requireContext(), habito, onTrackDeleted);
                    dialogTracks.show();
                }
            });
        } else {
            vFrecuenciasArchivadas.setVisibility(View.GONE);
        }
    }

    /**
     * vFrecuenciasArchivadas has to be assigned before updateLayoutArchivadas runs, because that
     * method and its callback both use it.
     */
    private void configurarViewFrecuenciasArchivadas(View view) {
        vFrecuenciasArchivadas = view.findViewById(R.id.rlFrecuenciasArchivadas);
        updateLayoutArchivadas();
    }

    /**
     * Priority is edited through an indexed list dialog; getSelectionFromPriority gives the
     * starting index and getPriorityFromSelection turns the chosen index back into a priority
     * constant before saving.
     */
    private void configurarSpinnerPriority(View view) {
        final Button buttonPriority = view.findViewById(R.id.spinner2);
        OnSelectedArrayItem listener = new OnSelectedArrayItem() {
            @Override
            public void itemSelected(int itemSelectedId, String itemSelected) {
                buttonPriority.setText(itemSelected);
                habito.setPrioridad(getPriorityFromSelection(itemSelectedId));
                dao.updateHabito(habito);
                Toast.makeText(requireContext(), getString(R.string.toast_prioridad_changed), Toast.LENGTH_SHORT).show();
            }
        };
        dialogSelectPriority = new DialogArraySelect(buttonPriority.getContext(), R.string.prioridad, R.array.items_spinner_priority, listener, getSelectionFromPriority());
        dialogSelectPriority.setItemText(buttonPriority);
        buttonPriority.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelectPriority.show();
            }
        });
        CustomUtilsUI.linkearClick(view.findViewById(R.id.layout_priority), buttonPriority);

    }

    /**
     * The dialog is built on the first call and reused after that. It keeps the same reminders
     * list and ord callbacks, so later changes show up without building it again.
     */
    private void showRecyclerReminders(Context context) {
        if (dialogRecyclerReminders == null) {
            dialogRecyclerReminders = new DialogRecyclerReminders(context, reminders, ord);
            dialogRecyclerReminders.show(false);
        } else {
            dialogRecyclerReminders.show(false);
        }
    }

    /**
     * Fills every row from the habit and creates the dialogs the listeners use. The order matters:
     * views must be found before setTextFechaFin and toggleButtonArchivar use them, and
     * setListeners runs last because it needs etFechaFin, etCantidad, tvCantidad, ibCategoria and
     * categorySelectionDialog.
     */
    private void cargarDatosDelhabito(View view) {

        // dialogCantidad is only created for quantity habits, and setListeners only wires
        // etCantidad to it under the same check, so it is never shown while null.
        if (habito.getTipoCantidad() > 0) {
            dialogCantidad = new DialogCantidadSettings(getContext(), habito);
            dialogCantidad.setOns(new OnNumberSelected() {
                @Override
                public void onNumberSelected() {
                    updateLabels();
                }
            });
        }

        tvCantidad = view.findViewById(R.id.tvTipoCantidad);
        etCantidad = view.findViewById(R.id.editTextCantidad);
        etFechaFin = view.findViewById(R.id.editFechaFin);
        ibCategoria = view.findViewById(R.id.ib_cat);
        ImageButton ibDeleteObjetivo = view.findViewById(R.id.ibDeleteObjetivo);
        TextView tvCategoria = view.findViewById(R.id.tv_cat_name);

        setTextFechaFin();

        ibDeleteObjetivo.setOnClickListener(resetearFechaFin());

        if (habito.getTipoCantidad() > 0) {
            view.findViewById(R.id.rl_cantidad).setVisibility(View.VISIBLE);

            String cant = habito.getCantidadObjetivoActual() + "";
            etCantidad.setText(cant);

            // Any quantity type other than at-least or less-than is labelled as exactly.
            if (habito.getTipoCantidad() == Habito.CANT_AT_LEAST) {
                tvCantidad.setText(getString(R.string.at_least));
            } else if (habito.getTipoCantidad() == Habito.CANT_LESS_THAN) {
                tvCantidad.setText(getString(R.string.less_than));
            } else {
                tvCantidad.setText(getString(R.string.exactly));
            }
        } else {
            view.findViewById(R.id.rl_cantidad).setVisibility(View.GONE);
        }

        // The category name, color and icon all come from the Categoria looked up by the habit's
        // category value.
        Categoria categoria = Categorias.getCategoria(habito.getCategoria());
        tvCategoria.setText(getString(categoria.getRecursoNombre()));
        categoria.setearIcon(ibCategoria);

        TextView tvFrecuencia = view.findViewById(R.id.tvFrecuencia);
        tvFrecuencia.setText(habito.getStringFrecuencia(requireContext()));

        tvCategoria.setTextColor(categoria.getColor());

        // The category dialog receives the icon and name views itself; the callback here only
        // refreshes the activity title.
        categorySelectionDialog = new DialogSeleccionCategoria(requireContext(), habito, ibCategoria, tvCategoria, true, false);
        categorySelectionDialog.setOnCategorySelected(new OnCategorySelected() {
            @Override
            public void onCategorySelected() {
                ((ActivityHabitDetails) requireActivity()).updateTitle();
            }
        });

        view.findViewById(R.id.rl_descripcion).setOnClickListener(changeDescriptionListener);

        view.findViewById(R.id.rl_resetear).setOnClickListener(resetHabito());
        view.findViewById(R.id.rl_eliminar).setOnClickListener(eliminarHabito());
        view.findViewById(R.id.rlFrecuencia).setOnClickListener(changeScheduleListener());

        // The archive and unarchive rows must both be assigned before toggleButtonArchivar, which
        // shows exactly one of them.
        buttonArchivar = view.findViewById(R.id.rl_archivar);
        buttonArchivar.setOnClickListener(archivarHabito());


        buttonDesarchivar = view.findViewById(R.id.rl_desarchivar);
        buttonDesarchivar.setOnClickListener(desarchivarHabito());
        toggleButtonArchivar();

        setListeners(view);
    }

    /**
     * An end date counts as set only when it is neither null nor empty. An empty string is how
     * resetearFechaFin clears it, and "-" is shown in that case.
     */
    private void setTextFechaFin() {
        if (habito.getFecha_fin() != null && !habito.getFecha_fin().isEmpty()) {
            fechaObjetivo = habito.getFechaFin();
            etFechaFin.setText(CustomDateParser.parseDateToLocal(habito.getFecha_fin()));
        } else {
            etFechaFin.setText("-");
        }
    }

    /**
     * Clears the end date by storing an empty string. fechaObjetivo keeps its last value, so the
     * picker later reopens on the previously chosen date.
     */
    private View.OnClickListener resetearFechaFin() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (habito.isArchivado()) {
                    Toast.makeText(requireContext(), R.string.habit_is_archived, Toast.LENGTH_SHORT).show();
                    return;
                }
                habito.setFecha_fin("");
                dao.updateHabito(habito);
                etFechaFin.setText("-");
            }
        };
    }

    /**
     * Archiving is not checked against the archived flag because toggleButtonArchivar hides this
     * row once the habit is archived.
     */
    private View.OnClickListener archivarHabito() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OnSelectedOption listener = new OnSelectedOption() {
                    @Override
                    public void onConfirm() {

                        String today = CustomDateParser.dateToString(Calendar.getInstance());
                        // Without an end date already in the past, the habit ends today
                        if (habito.getFecha_fin() == null || habito.getFecha_fin().isEmpty() ||
                                CustomDateParser.stringToDate(habito.getFecha_fin()).after(Calendar.getInstance())) {
                            // For example, with an end date of tomorrow or none at all, the end
                            // date becomes today. With an end date of last week, the else branch
                            // archives the habit and leaves that date as it is.
                            dao.archivarHabitoSetFechaFin(habito.getId(), today);
                            habito.setFecha_fin(today);
                            setTextFechaFin();
                        } else {
                            dao.archivarHabito(habito.getId());
                        }
                        // The DAO calls update by id only, so the in-memory habit is marked
                        // archived here to keep the rest of this fragment consistent.
                        habito.setArchivado(true);
                        ArrayList<AlarmaXHabito> alarmas = habito.getReminders(requireContext());
                        // The habit's reminders are cancelled so an archived habit raises no
                        // notifications, and the archive and unarchive rows are then swapped.
                        NotificationUtils.cancelarRecordatorios(requireContext(), alarmas);
                        Toast.makeText(requireActivity(), getString(R.string.toast_habit_archived), Toast.LENGTH_SHORT).show();
                        toggleButtonArchivar();
                    }
                };

                dialogArchivar = new DialogConfirmDelete(view.getContext(), R.string.dialogConfirmArchive, R.string.archivar, listener);
                dialogArchivar.show();
            }
        };
    }

    private View.OnClickListener desarchivarHabito() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unarchive dialog reports back through unarchivedListener, which reloads the
                // details activity for the returned parent id.
                dialogDesarchivar = new DialogDesarchivar(requireContext(), habito, unarchivedListener);
                dialogDesarchivar.show();
            }
        };
    }

    private void toggleButtonArchivar() {
        if (habito.isArchivado()) {
            buttonArchivar.setVisibility(View.GONE);
            buttonDesarchivar.setVisibility(View.VISIBLE);
        } else {
            buttonArchivar.setVisibility(View.VISIBLE);
            buttonDesarchivar.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener changeScheduleListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (habito.isArchivado()) {
                    Toast.makeText(requireContext(), R.string.habit_is_archived, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabling the row stops a second tap from launching the editor twice while this
                // activity finishes.
                view.setClickable(false);

                // The details activity is finished and the frequency editor is started for this
                // habit's id under the "editScheduleId" extra.
                requireActivity().finish();
                Intent intent = new Intent(requireContext(), ActivityEditFrequency.class);
                intent.putExtra("editScheduleId", habito.getId());
                requireActivity().startActivity(intent);
            }
        };
    }

    private View.OnClickListener eliminarHabito() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnSelectedOption listenerDelete = new OnSelectedOption() {
                    @Override
                    public void onConfirm() {
                        // Deletion goes by the habit's parent id, not its own id, and then the
                        // details activity is closed.
                        dao.deleteHabitoYPadres(habito.getIdPadre());
                        requireActivity().finish();
                        Toast.makeText(requireContext(), getString(R.string.toast_habit_deleted), Toast.LENGTH_SHORT).show();
                    }
                };

                dialogConfirmDelete = new DialogConfirmDelete(requireContext(), R.string.dialogConfirmDelete, R.string.delete, listenerDelete);
                dialogConfirmDelete.show();
            }
        };
    }

    /**
     * Resetting is blocked for archived habits. After confirmation habito.reset uses the DAO and
     * the activity is reloaded for the same id so every fragment shows the reset data.
     */
    private View.OnClickListener resetHabito() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (habito.isArchivado()) {
                    Toast.makeText(requireContext(), R.string.habit_is_archived, Toast.LENGTH_SHORT).show();
                    return;
                }
                OnSelectedOption listenerReset = new OnSelectedOption() {
                    @Override
                    public void onConfirm() {
                        habito.reset(dao);
                        Toast.makeText(requireContext(), getString(R.string.toast_habit_reseted), Toast.LENGTH_SHORT).show();
                        ((ActivityHabitDetails) requireActivity()).reloadActivity(habito.getId());
                    }
                };

                dialogReset = new DialogConfirmDelete(requireActivity(), R.string.dialogConfirmReset, R.string.reset, listenerReset);
                dialogReset.show();
            }
        };
    }

    /**
     * Callbacks from the reminder dialogs. Each one changes the database, the shared reminders
     * list, the scheduled notification and the count label together.
     */
    private OnReminderDone ord = new OnReminderDone() {
        @Override
        public void reminderCreated(AlarmaXHabito alarmaXHabito) {
            // The id is assigned before the reminder is added, stored and scheduled, since
            // scheduling and later deletion use it.
            alarmaXHabito.setIdAlarma(dao);
            alarmaXHabito.setIdHabito(habito.getId());
            reminders.add(alarmaXHabito);
            dao.insertAlarmaXHabito(alarmaXHabito);

            NotificationUtils.programarRecordatorio(requireContext(), alarmaXHabito);

            String cantidadString = Integer.toString(reminders.size());

            // The count label is found through the activity because this callback can run after
            // the fragment's view was built, and the label lives in that view hierarchy.
            TextView tvNumReminders = requireActivity().findViewById(R.id.tvNumReminders);
            tvNumReminders.setText(cantidadString);
        }

        @Override
        public void reminderEdited(AlarmaXHabito alarmaXHabito) {
            // Only the database row and the scheduled notification are updated; the list entry is
            // not replaced here.
            dao.updateAlarmaXHabito(alarmaXHabito);
            NotificationUtils.reprogramarRecordatorio(requireContext(), alarmaXHabito);
        }

        @Override
        public void reminderDeleted(int idAlarmaXHabito) {
            dao.deleteAlarmaXHabito(idAlarmaXHabito);

            // Removes only the first entry with a matching alarm id. If none matches, the list and
            // the count stay the same, but the database delete and the notification cancel still
            // run.
            for (int i = 0; i < reminders.size(); i++) {
                if (reminders.get(i).getIdAlarma() == idAlarmaXHabito) {
                    reminders.remove(i);
                    break;
                }
            }

            String cantidadString = Integer.toString(reminders.size());

            TextView tvNumReminders = requireActivity().findViewById(R.id.tvNumReminders);
            tvNumReminders.setText(cantidadString);

            NotificationUtils.cancelarRecordatorio(requireContext(), idAlarmaXHabito);
        }

        @Override
        public void onDialogNewReminderCreated(DialogNewReminder dialog) {
            // Keeps the dialog that the reminder list opened so dismissDialogs can close it on
            // pause.
            dialogNewReminder = dialog;
        }

        @Override
        public void onDialogNewReminderClosed() {

        }


    };
    /**
     * The activity is reloaded for the id passed back, which is named as a parent id, instead of
     * this habit's own id.
     */
    private final OnHabitUnarchived unarchivedListener = new OnHabitUnarchived() {
        @Override
        public void onHabitUnarchived(int idPadre) {
            ((ActivityHabitDetails) requireActivity()).reloadActivity(idPadre);
        }
    };

    private void setListeners(View view) {

        // The picker's earliest date is the later of the habit's start date and now. A habit
        // starting next week can end no earlier than its start, and a habit started last month can
        // end no earlier than today.
        etFechaFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (habito.isArchivado()) {
                    Toast.makeText(requireContext(), R.string.habit_is_archived, Toast.LENGTH_SHORT).show();
                    return;
                }

                datePickerDialogGoal = new DatePickerDialog(requireActivity(), date, fechaObjetivo
                        .get(Calendar.YEAR), fechaObjetivo.get(Calendar.MONTH),
                        fechaObjetivo.get(Calendar.DAY_OF_MONTH));
                // Requesting no title must happen before show(), because a window feature cannot
                // be requested once the dialog window is showing.
                datePickerDialogGoal.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DatePicker datePicker = datePickerDialogGoal.getDatePicker();

                Calendar fechaInicio = habito.getFechaInicio();

                if (fechaInicio.after(Calendar.getInstance())) {
                    datePicker.setMinDate(fechaInicio.getTimeInMillis());
                } else {
                    Calendar today = Calendar.getInstance();
                    datePicker.setMinDate(today.getTimeInMillis());
                }
                datePickerDialogGoal.show();
            }
        });

        view.findViewById(R.id.rl_fecha_objetivo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callOnClick runs the end date listener directly, so the archived check and the
                // picker setup live in one place.
                etFechaFin.callOnClick();
            }
        });

        if (habito.getTipoCantidad() > 0) {
            etCantidad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogCantidad.show();
                }
            });

            view.findViewById(R.id.rl_cantidad).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole quantity row forwards to etCantidad with performClick, which opens
                    // dialogCantidad.
                    etCantidad.performClick();
                }
            });

            // This sets the same quantity label that cargarDatosDelhabito already set from the
            // same quantity type.
            if (habito.getTipoCantidad() == Habito.CANT_AT_LEAST) {
                tvCantidad.setText(R.string.at_least);
            } else if (habito.getTipoCantidad() == Habito.CANT_LESS_THAN) {
                tvCantidad.setText(R.string.less_than);
            } else {
                tvCantidad.setText(getString(R.string.exactly));
            }
        }

        ibCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categorySelectionDialog.show();
            }
        });

        view.findViewById(R.id.rl_categoria).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category row forwards its clicks to the icon, which opens
                // categorySelectionDialog.
                ibCategoria.callOnClick();
            }
        });
    }

    /**
     * Float.toString shows the target as a float, for example 5 as "5.0". It is called through
     * updateLabels when the quantity dialog reports a new number.
     */
    private void updateCantidad() {
        String cant = Float.toString(habito.getCantidadObjetivoActual());
        etCantidad.setText(cant);
    }

    private void updateLabels() {
        ((ActivityHabitDetails) requireActivity()).updateTitle();
        updateCantidad();
    }

    /**
     * Maps a priority to a list index: low is 2, normal is 1, and any other value is 0. For
     * example, a normal habit opens with index 1 selected.
     */
    private int getSelectionFromPriority() {
        switch (habito.getPrioridad()) {
            case Habito.PRIORIDAD_BAJA:
                return 2;
            case Habito.PRIORIDAD_NORMAL:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Reverses getSelectionFromPriority: 2 is low, 1 is normal and 0 is high. Any other index
     * falls back to normal, so a normal priority survives the round trip 1 to 1.
     */
    private int getPriorityFromSelection(int selection) {
        switch (selection) {
            case 2:
                return Habito.PRIORIDAD_BAJA;
            case 1:
                return Habito.PRIORIDAD_NORMAL;
            case 0:
                return Habito.PRIORIDAD_ALTA;
        }
        return Habito.PRIORIDAD_NORMAL;
    }

    /**
     * Unlike the name dialog, the description is stored without a null or empty check, so it can
     * be cleared. It is allowed even for archived habits.
     */
    private final View.OnClickListener changeDescriptionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialogPlainTextDescripcion = new DialogPlainText(requireContext(), getString(R.string.descripcion), habito.getDescripcion(), new TextChangedListener() {
                @Override
                public void onTextChanged(String s) {
                    habito.setDescripcion(s);
                    dao.updateHabito(habito);
                }
            });
            dialogPlainTextDescripcion.show();
        }
    };

    @Override
    public void onPause() {
        // Closing every open dialog before pausing keeps no dialog window attached to a fragment
        // that is leaving the screen.
        dismissDialogs();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the activity flags that reminders were being edited, the flag is cleared first so
        // the reminder list reopens only once per resume.
        if (((ActivityHabitDetails) requireActivity()).isEditingReminders()) {
            ((ActivityHabitDetails) requireActivity()).setEditingReminders(false);
            showRecyclerReminders(requireContext());
        }
    }

    /**
     * Callback that DialogCantidadSettings receives through setOns. Here it refreshes the title
     * and the quantity label after a new number is chosen.
     */
    public interface OnNumberSelected {
        void onNumberSelected();
    }

    /**
     * Each dialog field stays null until its dialog is first built, so every dismiss is guarded by
     * a null check.
     */
    private void dismissDialogs() {
        if (dialogCantidad != null) dialogCantidad.dismiss();
        if (dialogRecyclerReminders != null) dialogRecyclerReminders.dismiss();
        if (categorySelectionDialog != null) categorySelectionDialog.dismiss();
        if (dialogPlainText != null) dialogPlainText.dismiss();
        if (dialogPlainTextDescripcion != null) dialogPlainTextDescripcion.dismiss();
        if (dialogPlainTextUnidad != null) dialogPlainTextUnidad.dismiss();
        if (dialogTracks != null) dialogTracks.dismiss();
        if (dialogArchivar != null) dialogArchivar.dismiss();
        if (dialogDesarchivar != null) dialogDesarchivar.dismiss();
        if (dialogReset != null) dialogReset.dismiss();
        if (dialogConfirmDelete != null) dialogConfirmDelete.dismiss();
        if (datePickerDialogGoal != null) datePickerDialogGoal.dismiss();
        if (dialogSelectPriority != null) dialogSelectPriority.dismiss();
        if (dialogNewReminder != null) dialogNewReminder.dismiss();
    }
}
