/*
 * Shows a bottom sheet for creating a new category, or for editing or deleting an existing one,
 * and picks the mode from the id passed in. CREAR starts a fresh category with a default name, and
 * any other id loads that row from the database. Name, color and icon are chosen in child dialogs
 * whose listeners write into the shared categoria field and redraw the preview through setearIcon.
 * In edit mode each choice is saved at once and reported through OnDialogActions, while in create
 * mode nothing is stored until the save button is pressed. Closing the sheet also closes any child
 * dialogs it still holds.
 */
package com.pritedor.now.apps.activities.categoriesActivity.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.dialogs.dialogChangeDescription.DialogPlainText;
import com.pritedor.now.apps.dialogs.dialogChangeDescription.TextChangedListener;
import com.pritedor.now.apps.dialogs.dialogConfirmDelete.DialogConfirmDelete;
import com.pritedor.now.apps.dialogs.dialogConfirmDelete.OnSelectedOption;
import com.pritedor.now.apps.entities.Categories.Categoria;
import com.pritedor.now.apps.entities.Categories.CategoryColor;
import com.pritedor.now.apps.entities.Categories.CategoryManager;
import com.pritedor.now.apps.util.SharedPrefManager;

import java.util.Map;

public class BottomSheetDialogCategory extends BottomSheetDialogFragment {
    /**
     * Sentinel id that selects create mode; callers pass it as idCategoria instead of a real
     * category id.
     */
    public static final int CREAR = -1;
    /**
     * Marker for edit mode. It is never passed in; onCreateView sets it whenever idCategoria is
     * not CREAR.
     */
    private static final int MODIFICAR = -2;
    /**
     * Becomes true only after a name passes validarNombre in the name dialog. In create mode
     * saving is refused until then, so the seeded default name alone can never be saved.
     */
    private boolean nombreSeteado = false;
    private TextView layoutSave;
    private View viewColor;
    private DialogSelectionIcon dialogSelectionIcon;
    private DialogSelectionColor dialogSelectionColor;
    private DialogPlainText dialogNombre;
    private DialogConfirmDelete dialogConfirmDelete;

    /**
     * Holds either CREAR or MODIFICAR and is fixed in onCreateView before any listener reads it.
     */
    private int MODO;
    private int idCategoria;
    private OnDialogActions onDialogActions;
    /**
     * Working copy that every picker edits. In create mode this object, with the defaults given to
     * its constructor, is what gets inserted; in edit mode it is replaced by the row loaded from
     * the database.
     */
    private Categoria categoria = new Categoria(15, CategoryManager.ICON_OTHER);

    /**
     * These display preferences are read once per onCreateView and reused by setearIcon for every
     * redraw.
     */
    private boolean classicIcons;
    private boolean darkMode;


    /**
     * The system recreates the fragment through this constructor, e.g. on rotation; the id and the
     * callback are then lost, so the sheet closes.
     */
    public BottomSheetDialogCategory() {
    }

    /**
     * idCategoria is CREAR or the id of an existing category. onDialogActions receives the create,
     * edit and delete callbacks and must be non-null, or the sheet closes itself when shown.
     */
    public BottomSheetDialogCategory(int idCategoria, OnDialogActions onDialogActions) {
        this.idCategoria = idCategoria;
        this.onDialogActions = onDialogActions;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null callback means the fragment was rebuilt through the no-argument constructor, so
        // there is nothing to edit and no view is returned.
        if (onDialogActions == null) {
            dismiss();
            return null;
        }
        // Inflate the bottom sheet layout
        View v = inflater.inflate(R.layout.modal_bottom_dialog_categoria, container, false);
        ImageView imageViewCategoria = v.findViewById(R.id.ivCategoria);
        classicIcons = SharedPrefManager.isClassicIcons(requireContext());
        darkMode = SharedPrefManager.isDarkMode(requireContext());
        /*
           Definición de variables de entorno
        */
        final View viewEliminar = v.findViewById(R.id.viewEliminar);
        MODO = (idCategoria == CREAR) ? CREAR : MODIFICAR;
        // Any id other than CREAR is treated as an existing category and loaded here.
        if (MODO != CREAR) categoria = DATABASE.getDB(getContext()).userDao().getCategoria(idCategoria);

        /*
        Esto es para que tome un nombre por default
         */
        if (MODO == CREAR) {
            // Seeds a localized placeholder name so the preview has text; for saving, the name
            // still counts as unset.
            final String nombreDefault = getResources().getString(R.string.new_category);
            categoria.setCod_nombre(nombreDefault);
        }

        // The delete row is hidden while creating and for the two built-in categories whose stored
        // name codes are 00cn_task and 00cn_other. The null check covers a lookup that found no
        // row.
        final boolean nocCategoriaEliminable = MODO == CREAR || (categoria != null && (categoria.getCod_nombre().equals("00cn_task") || categoria.getCod_nombre().equals("00cn_other")));

        viewEliminar.setVisibility(nocCategoriaEliminable ? View.GONE : View.VISIBLE);
        layoutSave = v.findViewById(R.id.layout_save);
        // The save button is only shown in create mode, because edits are stored as they happen.
        layoutSave.setVisibility(MODO == CREAR ? View.VISIBLE : View.GONE);

        /* ---------------------
         *
         *  Listeners
         *
         * ---------------------
         *
         */
        final TextView tvNombre = v.findViewById(R.id.tvNombreCat);

        // Existing categories show their display name. Default categories also hide the name row,
        // so they cannot be renamed here.
        if (MODO != CREAR) {
            tvNombre.setText(categoria.getNombre(requireContext()));
            if (categoria.isDefaultCategory())
                v.findViewById(R.id.layout_nombre).setVisibility(View.GONE);
        }
        viewColor = v.findViewById(R.id.viewColor);

        // Until a valid name has been set, a press only shows a toast. Otherwise the handler
        // disables the button so a second tap cannot insert twice, inserts the row and passes the
        // new id to the caller before closing. In edit mode the button is hidden and the handler
        // does nothing.
        layoutSave.setOnClickListener(v1 -> {
                    if (MODO == CREAR) {
                        if (!nombreSeteado) {
                            Toast.makeText(requireContext(), getString(R.string.toast_ingrese_nombre), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        layoutSave.setEnabled(false);
                        // The insert returns a long row id, which is turned into an int through
                        // its decimal string.
                        final int idNewCat = Integer.parseInt(Long.toString(DATABASE.getDB(requireContext()).userDao().insertCategoria(categoria)));
                        Toast.makeText(requireContext(), R.string.cat_created, Toast.LENGTH_SHORT).show();

                        onDialogActions.onCategoryCreated(idNewCat);

                        dismiss();
                    }
                }
        );

        // An icon pick stores the entry key as the icon code and redraws the preview; the entry
        // value is only used by the icon adapter for display.
        final IconSelectedListener iconSelectedListener = new IconSelectedListener() {
            @Override
            public void OnItemSelected(Map.Entry<Integer, Integer> entry) {
                categoria.setCod_icono(entry.getKey());
                setearIcon(imageViewCategoria);

                //Si está en modo modificar debe actualizar la categoría
                if (MODO == MODIFICAR) {
                    actualizarCategoria();
                }
            }

            @Override
            public void OnDismiss() {

            }
        };

        final ColorSelectedListener colorSelectedListener = new ColorSelectedListener() {
            @Override
            public void OnItemSelected(CategoryColor color) {
                // updateCategoryColor runs after the new color id is stored and before setearIcon,
                // which reads getColors for the preview.
                categoria.setCod_color(color.getId());
                categoria.updateCategoryColor();
                setearIcon(imageViewCategoria);

                //Si está en modo modificar debe actualizar la categoría
                if (MODO == MODIFICAR) {
                    actualizarCategoria();
                }

            }

            @Override
            public void OnDismiss() {

            }
        };

        v.findViewById(R.id.layout_color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any earlier picker is closed before a new one is built, so only one color picker
                // is held and dismiss can reach it.
                if (dialogSelectionColor != null)
                    dialogSelectionColor.dismiss();

                dialogSelectionColor = new DialogSelectionColor(requireContext(), colorSelectedListener);
                dialogSelectionColor.show();
            }
        });

        v.findViewById(R.id.layout_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogSelectionIcon != null)
                    dialogSelectionIcon.dismiss();

                dialogSelectionIcon = new DialogSelectionIcon(requireContext(), iconSelectedListener);
                dialogSelectionIcon.show();
            }
        });


        // Delete asks for confirmation first; only onConfirm touches the database.
        final View.OnClickListener deleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final OnSelectedOption onSelectedOption = new OnSelectedOption() {
                    @Override
                    public void onConfirm() {
                        // The built-in names are checked again, so neither can be deleted by this
                        // handler.
                        if (categoria.getCod_nombre().equals("00cn_task") || categoria.getCod_nombre().equals("00cn_other"))
                            return;

                        // The category is replaced by the built-in 00cn_other one before its row
                        // is removed. If that id lookup returns zero or less, nothing is changed
                        // and the sheet stays open.
                        final int idCatDefaultOtros = DATABASE.getDB(getContext()).userDao().getIdCategoriaPorNombre("00cn_other");
                        if (idCatDefaultOtros <= 0) return;

                        DATABASE.getDB(getContext()).userDao().reemplazarCategoria(categoria.getId(), idCatDefaultOtros);
                        DATABASE.getDB(getContext()).userDao().eliminarCategoria(categoria.getId());

                        Toast.makeText(getContext(), R.string.cat_deleted, Toast.LENGTH_SHORT).show();

                        // The id is read from categoria, which still holds the deleted row's data.
                        onDialogActions.onCategoryDeleted(categoria.getId());

                        dismiss();
                    }
                };

                if (dialogConfirmDelete != null)
                    dialogConfirmDelete.dismiss();

                dialogConfirmDelete = new DialogConfirmDelete(requireContext(), R.string.cat_delete, R.string.delete, onSelectedOption);
                dialogConfirmDelete.show();
            }
        };

        // Invalid names are ignored without a message; the flag, the model and the label change
        // only when validarNombre accepts the text.
        final TextChangedListener textChangedListener = new TextChangedListener() {
            @Override
            public void onTextChanged(String newText) {
                if (validarNombre(newText)) {
                    nombreSeteado = true;
                    categoria.setCod_nombre(newText);

                    tvNombre.setText(newText);
                    //Si está en modo modificar debe actualizar la categoría
                    if (MODO == MODIFICAR) {
                        actualizarCategoria();
                    }
                }
            }
        };
        v.findViewById(R.id.layout_nombre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogNombre != null)
                    dialogNombre.dismiss();
                // The name dialog opens prefilled with the current display name.
                dialogNombre = new DialogPlainText(requireContext(), getString(R.string.categoria), categoria.getNombre(requireContext()), textChangedListener);
                dialogNombre.show();
            }
        });
        viewEliminar.setOnClickListener(deleteListener);

        // This first preview draw must come after viewColor and layoutSave are assigned, since
        // setearIcon uses both.
        setearIcon(imageViewCategoria);

        return v;
    }

    /**
     * Repaints the color strip, the icon's gradient background and drawable, and the save button's
     * text color from the current categoria. It runs after every color or icon change.
     */
    private void setearIcon(ImageView imageViewCategoria){
        viewColor.setBackgroundColor(categoria.getColors().getColor());

        imageViewCategoria.setBackground(categoria.getColors().getGradient(darkMode, classicIcons, 8));
        imageViewCategoria.setImageDrawable(categoria.getSvgDrawable(imageViewCategoria.getContext(), darkMode, classicIcons));
        layoutSave.setTextColor(categoria.getColors().getColor());
    }

    /**
     * Rejects empty names and any name containing 00cn_ in any letter case; for example "Work
     * 00CN_x" fails. This keeps user names apart from the codes of the built-in categories.
     */
    private boolean validarNombre(String s) {
        //Validar nombre
        //No puede usar el prefijo "00cn_"
        //No puede estar vacío
        return !s.toLowerCase().contains("00cn_") && !s.isEmpty();
    }

    /**
     * Closes the sheet and every child dialog; each reference is null if its dialog was never
     * opened.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (dialogNombre != null)
            dialogNombre.dismiss();

        if (dialogSelectionColor != null)
            dialogSelectionColor.dismiss();

        if (dialogSelectionIcon != null)
            dialogSelectionIcon.dismiss();

        if (dialogConfirmDelete != null)
            dialogConfirmDelete.dismiss();

    }

    /**
     * Writes the whole working copy back and reports its id. It is called only in edit mode, after
     * each change.
     */
    private void actualizarCategoria() {
        DATABASE.getDB(requireContext()).userDao().updateCategoria(categoria);
        onDialogActions.onCategoryEdited(categoria.getId());
    }

}
