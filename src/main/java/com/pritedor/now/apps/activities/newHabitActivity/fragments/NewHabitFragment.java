package com.pritedor.now.apps.activities.newHabitActivity.fragments;

import androidx.fragment.app.Fragment;

/**
 * Fragmento abstracto del que deberan heredar
 * todos los fragments para funcionar correctamente
 */
public abstract class NewHabitFragment extends Fragment implements NavigateButtons {
}
