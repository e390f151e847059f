/*
 * Bottom sheet menu for one habit. The header is tinted with the habit's category colour and shows
 * the name, frequency and category icon. Four options (details, calendar, statistics, edit) close
 * the sheet and open ActivityHabitDetails, passing the habit id and a page index. Delete and
 * archive are handed to the OnModalBottomMenuSelectedOption callback and then close the sheet.
 */
package com.pritedor.now.apps.activities.mainActivity.dialogs;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;

public class BottomSheetDialogMenu extends BottomSheetDialogFragment {

    /**
     * Set only by the two-argument constructor; onCreateView treats null as a recreated fragment.
     */
    private Habito hab;
    private OnModalBottomMenuSelectedOption osomenu;
    /**
     * Category colour, looked up once in the constructor and used to tint both the header
     * background and the icon.
     */
    private int color;

    /**
     * The system recreates the fragment through this constructor, e.g. on rotation; hab and osomenu
     * are then lost, so the sheet closes.
     */
    public BottomSheetDialogMenu() {
    }

    public BottomSheetDialogMenu(Habito hab, OnModalBottomMenuSelectedOption osomenu) {
        this.hab = hab;
        color = Categorias.getColor(hab.getCategoria());
        this.osomenu = osomenu;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The sheet is dismissed before any view exists, and the early return avoids reading the
        // absent habit.
        if (hab == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.modal_bottom_habit_menu_items, container, false);
        TextView titulo = view.findViewById(R.id.textViewTituloDialog);
        TextView frecuencia = view.findViewById(R.id.textViewFrecuenciaDialog);
        LinearLayout ll_modal_title = view.findViewById(R.id.ll_modal_title);
        // The header shape is tinted with the category colour; if the resource cannot be loaded,
        // the header keeps its default background.
        Drawable drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ambient_corners_top_bottomsheet);
        if (drawable != null) {
            Drawable wrapped = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrapped, color);
            // Sets the wrapped drawable so the tint shows on every API level.
            ll_modal_title.setBackground(wrapped);
        }
        titulo.setText(hab.getNombreCompleto(true, requireContext()));
        frecuencia.setText(hab.getStringFrecuencia(requireContext()));
        // The category icon gets the same tint as the header.
        Drawable svgIcon = AppCompatResources.getDrawable(requireContext(), Categorias.getSvgIcon(hab.getCategoria()));
        if (svgIcon != null) {
            Drawable wrapped = DrawableCompat.wrap(svgIcon);
            DrawableCompat.setTint(wrapped, color);
            ImageView im = view.findViewById(R.id.iv_icon_category);
            im.setImageDrawable(wrapped);
        }
        setListener(view);
        return view;
    }

    private void setListener(View view) {
        // Page indexes passed as the "fragment" extra: details 0, calendar 1, statistics 2, edit
        // 3.
        view.findViewById(R.id.layout_calendar).setOnClickListener(getListenerHabitActivity(1));
        view.findViewById(R.id.layout_detalles).setOnClickListener(getListenerHabitActivity(0));
        view.findViewById(R.id.layout_estadisticas).setOnClickListener(getListenerHabitActivity(2));
        view.findViewById(R.id.layout_edit).setOnClickListener(getListenerHabitActivity(3));
        view.findViewById(R.id.layout_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the dismiss, while the fragment is still attached.
                osomenu.onDeletedClicked();
                dismiss();
            }
        });
        view.findViewById(R.id.layout_archive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                osomenu.onArchivedClicked();
                dismiss();
            }
        });
    }

    /**
     * Closes the sheet, then starts the details screen from the clicked view's context, with
     * extras "idHabito" and "fragment".
     */
    private View.OnClickListener getListenerHabitActivity(final int fragment) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(v.getContext(), ActivityHabitDetails.class);
                Bundle b = new Bundle();
                b.putInt("idHabito", hab.getId());
                b.putInt("fragment", fragment);
                intent.putExtras(b);
                v.getContext().startActivity(intent);
            }
        };
    }
}
