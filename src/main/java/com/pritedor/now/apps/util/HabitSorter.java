/*
 * Sorts day entries (HabitoYDia) and plain habits (Habito) for display, with an int mode choosing
 * the sort. ordenarHabitosYDia can split entries into high, normal and low priority buckets, sort
 * each through ordenarArrayHabitosYDias, and join them in that order. ordenarHabitos dispatches
 * the same way for Habito lists, without priority. The sort keys are name, category rank then
 * name, or first reminder time with timeless items placed last; a fourth option splits tasks from
 * habits after a name sort. Each comparison sort is a recursive in-place quicksort with a middle
 * pivot and ties broken by id, so the name and category modes reorder the list they are given.
 */
package com.pritedor.now.apps.util;

import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoYDia;

import java.util.ArrayList;

public abstract class HabitSorter {
    /**
     * Public modes for ordenarHabitosYDia. The values 2, 3 and 4 used there come from the private
     * constants below.
     */
    public static final int ORDEN_ALFABETICO = 0x00000000;
    public static final int ORDEN_CATEGORIAS = 0x00000001;

    /**
     * These modes reuse the day-entry numbers with other meanings: 2 here means by time, while
     * ORDEN_TAREAS_PRIMERO, also 2, means tasks first for day entries. ordenarHabitos handles only
     * values 0 to 2; ORDEN_HABITOS_PRIMERO (3) is read by the day-entry switch.
     */
    private static final int ORDEN_HABITOS_ALFABETICO = 0x00000000;
    private static final int ORDEN_HABITOS_CATEGORIAS = 0x00000001;
    private static final int ORDEN_HABITOS_HORA = 0x00000002;
    private static final int ORDEN_HABITOS_PRIMERO = 0x00000003;
    private static final int ORDEN_HORA = 0x00000004;
    private static final int ORDEN_TAREAS_PRIMERO = 0x00000002;

    /**
     * With prioridad set, the result is a new list: the high bucket, then normal, then low, each
     * sorted by tipoOrdenado. Without it, the result comes straight from ordenarArrayHabitosYDias
     * and may be the same list object, reordered in place.
     */
    public static ArrayList<HabitoYDia> ordenarHabitosYDia(ArrayList<HabitoYDia> lista, int tipoOrdenado, boolean prioridad, USERDAO userdao, int diaSemana) {
        ArrayList<HabitoYDia> prioridadAlta = new ArrayList<>();
        ArrayList<HabitoYDia> prioridadMedia = new ArrayList<>();
        ArrayList<HabitoYDia> prioridadBaja = new ArrayList<>();
        if (prioridad) {
            for (HabitoYDia h : lista) {
                // An entry whose priority matches none of the three Habito constants goes into no
                // bucket and is absent from the result.
                switch (h.getHabito().getPrioridad()) {
                    case Habito.PRIORIDAD_BAJA:
                        prioridadBaja.add(h);
                        break;
                    case Habito.PRIORIDAD_NORMAL:
                        prioridadMedia.add(h);
                        break;
                    case Habito.PRIORIDAD_ALTA:
                        prioridadAlta.add(h);
                        break;
                }
            }
            prioridadAlta = ordenarArrayHabitosYDias(prioridadAlta, tipoOrdenado, userdao, diaSemana);
            prioridadMedia = ordenarArrayHabitosYDias(prioridadMedia, tipoOrdenado, userdao, diaSemana);
            prioridadBaja = ordenarArrayHabitosYDias(prioridadBaja, tipoOrdenado, userdao, diaSemana);
            // Appending into prioridadAlta makes that list the result. Example: [low A, high B,
            // normal C] comes back as [B, C, A] in any mode.
            prioridadAlta.addAll(prioridadMedia);
            prioridadAlta.addAll(prioridadBaja);
            return prioridadAlta;
        } else {
            return ordenarArrayHabitosYDias(lista, tipoOrdenado, userdao, diaSemana);
        }
    }

    /**
     * Lists of zero or one entry, and unknown modes, come back untouched. The name and category
     * modes sort in place and return the same object; the other three modes return a new list.
     */
    private static ArrayList<HabitoYDia> ordenarArrayHabitosYDias(ArrayList<HabitoYDia> lista, int tipoOrdenado, USERDAO userdao, int dia) {
        if (lista.size() > 1) {
            switch (tipoOrdenado) {
                case ORDEN_ALFABETICO:
                    ordenarAlfabeticamente(lista, 0, lista.size() - 1);
                    break;
                case ORDEN_CATEGORIAS:
                    ordenarPorCategoria(lista, 0, lista.size() - 1);
                    break;
                // The name sort runs first because ordenarHabitosPrimero keeps the input order
                // inside each group, so tasks and habits each end up in name order.
                case ORDEN_TAREAS_PRIMERO:
                    ordenarAlfabeticamente(lista, 0, lista.size() - 1);
                    return ordenarHabitosPrimero(lista, false);
                case ORDEN_HABITOS_PRIMERO:
                    ordenarAlfabeticamente(lista, 0, lista.size() - 1);
                    return ordenarHabitosPrimero(lista, true);
                case ORDEN_HORA:
                    return ordenarArrayPorHora(lista, userdao, dia);
            }
        }
        return lista;
    }

    /**
     * Hoare-style quicksort over [izquierda, derecha], both ends included. The key is the name
     * compared ignoring case, then the id when names are exactly equal. The pivot is held by
     * reference, so it stays the same object even after a swap moves it. Example: a range 0..4
     * takes index 2 as the pivot.
     */
    private static void ordenarAlfabeticamente(ArrayList<HabitoYDia> lista, int izquierda, int derecha) {
        int i, j;
        HabitoYDia pivot = lista.get((izquierda + derecha) / 2);
        i = izquierda;
        j = derecha;
        while (true) {
            // Moves i right past entries ordered before the pivot; the i < derecha bound keeps i
            // inside the range.
            while (i < derecha && ((lista.get(i).getHabito().getNombre().compareToIgnoreCase(pivot.getHabito().getNombre()) < 0)
                    || (lista.get(i).getHabito().getNombre().equals(pivot.getHabito().getNombre()) && lista.get(i).getHabito().getId() < pivot.getHabito().getId()))) {
                i++;
            }
            // Moves j left past entries ordered after the pivot. The break at izquierda stops j
            // leaving the range, because nothing else ensures the scan stops there.
            while ((pivot.getHabito().getNombre().compareToIgnoreCase(lista.get(j).getHabito().getNombre()) < 0)
                    || (pivot.getHabito().getNombre().equals(lista.get(j).getHabito().getNombre()) && pivot.getHabito().getId() < lista.get(j).getHabito().getId())) {
                if (j > izquierda) {
                    j--;
                } else {
                    break;
                }
            }
            // Swapping and then moving both indices past the pair makes progress even when both
            // sides equal the pivot, so duplicates cannot stall the outer loop.
            if (i <= j) {
                HabitoYDia temp = lista.get(i);
                lista.set(i, lista.get(j));
                lista.set(j, temp);
                i++;
                j--;
            }
            // Once the indices meet or cross, [izquierda, j] and [i, derecha] are the two halves
            // to sort. Halves of one element are skipped.
            if (i >= j) {
                if (izquierda < j) {
                    ordenarAlfabeticamente(lista, izquierda, j);
                }
                if (i < derecha) {
                    ordenarAlfabeticamente(lista, i, derecha);
                }
                return;
            }
        }
    }

    /**
     * Same partition scheme as ordenarAlfabeticamente, keyed by the habit's first reminder on dia
     * and then by id. It calls getPrimerReminderDelDia again for every comparison and uses
     * compareTo on the result, so it only receives entries that ordenarArrayPorHora found to have
     * a non-null time.
     */
    private static void ordenarPorHora(ArrayList<HabitoYDia> lista, int izquierda, int derecha, USERDAO userdao, int dia) {
        int i, j;
        HabitoYDia pivot = lista.get((izquierda + derecha) / 2);
        i = izquierda;
        j = derecha;
        while (true) {
            // On equal reminders, the smaller id goes first, so two habits with the same time
            // always keep the same order.
            while (i < derecha && ((lista.get(i).getHabito().getPrimerReminderDelDia(userdao, dia).compareTo(pivot.getHabito().getPrimerReminderDelDia(userdao, dia)) < 0)
                    || (lista.get(i).getHabito().getPrimerReminderDelDia(userdao, dia).equals(pivot.getHabito().getPrimerReminderDelDia(userdao, dia)) && lista.get(i).getHabito().getId() < pivot.getHabito().getId()))) {
                i++;
            }
            while ((pivot.getHabito().getPrimerReminderDelDia(userdao, dia).compareTo(lista.get(j).getHabito().getPrimerReminderDelDia(userdao, dia)) < 0)
                    || (pivot.getHabito().getPrimerReminderDelDia(userdao, dia).equals(lista.get(j).getHabito().getPrimerReminderDelDia(userdao, dia)) && pivot.getHabito().getId() < lista.get(j).getHabito().getId())) {
                if (j > izquierda) {
                    j--;
                } else {
                    break;
                }
            }
            if (i <= j) {
                HabitoYDia temp = lista.get(i);
                lista.set(i, lista.get(j));
                lista.set(j, temp);
                i++;
                j--;
            }
            if (i >= j) {
                if (izquierda < j) {
                    ordenarPorHora(lista, izquierda, j, userdao, dia);
                }
                if (i < derecha) {
                    ordenarPorHora(lista, i, derecha, userdao, dia);
                }
                return;
            }
        }
    }

    /**
     * Same partition scheme with a three-level key: the category rank from
     * Categorias.getOrdenCategoria, then the name ignoring case, then the id when names are
     * exactly equal.
     */
    private static void ordenarPorCategoria(ArrayList<HabitoYDia> lista, int izquierda, int derecha) {
        int i, j;
        HabitoYDia pivot = lista.get((izquierda + derecha) / 2);
        i = izquierda;
        j = derecha;
        while (true) {
            // Because && binds tighter than ||, the innermost clause reads: name smaller, or (same
            // name and smaller id).
            while (i < derecha && (Categorias.getOrdenCategoria(lista.get(i).getHabito().getCategoria()) < Categorias.getOrdenCategoria(pivot.getHabito().getCategoria())
                    || (Categorias.getOrdenCategoria(lista.get(i).getHabito().getCategoria()) == Categorias.getOrdenCategoria(pivot.getHabito().getCategoria())
                    && ((lista.get(i).getHabito().getNombre().compareToIgnoreCase(pivot.getHabito().getNombre()) < 0) || lista.get(i).getHabito().getNombre().equals(pivot.getHabito().getNombre())
                    && lista.get(i).getHabito().getId() < pivot.getHabito().getId())))) {
                i++;
            }
            while (Categorias.getOrdenCategoria(pivot.getHabito().getCategoria()) < Categorias.getOrdenCategoria(lista.get(j).getHabito().getCategoria())
                    || (Categorias.getOrdenCategoria(pivot.getHabito().getCategoria()) == Categorias.getOrdenCategoria(lista.get(j).getHabito().getCategoria())
                    && ((pivot.getHabito().getNombre().compareToIgnoreCase(lista.get(j).getHabito().getNombre()) < 0) || pivot.getHabito().getNombre().equals(lista.get(j).getHabito().getNombre())
                    && pivot.getHabito().getId() < lista.get(j).getHabito().getId()))) {
                if (j > izquierda) {
                    j--;
                } else {
                    break;
                }
            }
            if (i <= j) {
                HabitoYDia temp = lista.get(i);
                lista.set(i, lista.get(j));
                lista.set(j, temp);
                i++;
                j--;
            }
            if (i >= j) {
                if (izquierda < j) {
                    ordenarPorCategoria(lista, izquierda, j);
                }
                if (i < derecha) {
                    ordenarPorCategoria(lista, i, derecha);
                }
                return;
            }
        }
    }

    /**
     * Splits the list on isTodo into tasks and habits, then joins the two groups, keeping the
     * input order inside each. Example: [task X, habit Y, task Z] with habitosPrimero true gives
     * [Y, X, Z]. The result is a new list and lista itself is not changed.
     */
    private static ArrayList<HabitoYDia> ordenarHabitosPrimero(ArrayList<HabitoYDia> lista, boolean habitosPrimero) {
        ArrayList<HabitoYDia> tareas = new ArrayList<>();
        ArrayList<HabitoYDia> habits = new ArrayList<>();
        ArrayList<HabitoYDia> arrayFinal = new ArrayList<>();
        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).getHabito().isTodo()) {
                tareas.add(lista.get(i));
            } else {
                habits.add(lista.get(i));
            }
        }
        if (habitosPrimero) {
            arrayFinal.addAll(habits);
            arrayFinal.addAll(tareas);
        } else {
            arrayFinal.addAll(tareas);
            arrayFinal.addAll(habits);
        }
        return arrayFinal;
    }

    /**
     * Habito version of ordenarArrayHabitosYDias. Lists of size 0 or 1, and unknown modes, return
     * as given; the name and category sorts work in place; the time mode returns a new list.
     */
    public static ArrayList<Habito> ordenarHabitos(ArrayList<Habito> lista, int tipoOrdenado, USERDAO userdao) {
        if (lista.size() > 1) {
            switch (tipoOrdenado) {
                case ORDEN_HABITOS_ALFABETICO:
                    ordenarAlfabeticamenteHabitos(lista, 0, lista.size() - 1);
                    break;
                case ORDEN_HABITOS_CATEGORIAS:
                    ordenarPorCategoriaHabitos(lista, 0, lista.size() - 1);
                    break;
                case ORDEN_HABITOS_HORA:
                    return ordenarArrayPorHoraHabitos(lista, userdao);
            }
        }
        return lista;
    }

    /**
     * Puts habits that have a first reminder ahead of those whose reminder is null or
     * HABITO_SIN_HORA; the first group is ordered by time, the second by name. Splitting first
     * keeps null out of the compareTo calls in ordenarHabitosPorPrimeraHora. Example: A without a
     * time, plus B and C with times where C's is earlier, gives [C, B, A].
     */
    private static ArrayList<Habito> ordenarArrayPorHoraHabitos(ArrayList<Habito> lista, USERDAO userdao) {
        ArrayList<Habito> arrayConHora = new ArrayList<>();
        ArrayList<Habito> arraySinHora = new ArrayList<>();
        for (Habito h : lista) {
            if (h.getPrimerReminder(userdao) != null && !h.getPrimerReminder(userdao).equals(Habito.HABITO_SIN_HORA)) {//Tiene hora el hábito
                arrayConHora.add(h);
            } else {
                arraySinHora.add(h);
            }
        }
        // The size checks skip single items and also empty lists, where the sort's pivot lookup
        // get(0) would throw.
        if (arrayConHora.size() > 1) {
            ordenarHabitosPorPrimeraHora(userdao, arrayConHora, 0, arrayConHora.size() - 1);
        }
        if (arraySinHora.size() > 1) {
            ordenarAlfabeticamenteHabitos(arraySinHora, 0, arraySinHora.size() - 1);
        }
        arrayConHora.addAll(arraySinHora);
        return arrayConHora;
    }

    /**
     * Same partition scheme, keyed by getPrimerReminder, which takes no day, and then by id. Each
     * comparison calls getPrimerReminder with userdao again.
     */
    private static void ordenarHabitosPorPrimeraHora(USERDAO userdao, ArrayList<Habito> arrayConHora, int izquierda, int derecha) {
        int i, j;
        Habito pivot = arrayConHora.get((izquierda + derecha) / 2);
        i = izquierda;
        j = derecha;
        while (true) {
            while (i < derecha && ((arrayConHora.get(i).getPrimerReminder(userdao).compareTo(pivot.getPrimerReminder(userdao)) < 0)
                    || (arrayConHora.get(i).getPrimerReminder(userdao).equals(pivot.getPrimerReminder(userdao)) && arrayConHora.get(i).getId() < pivot.getId()))) {
                i++;
            }
            while ((pivot.getPrimerReminder(userdao).compareTo(arrayConHora.get(j).getPrimerReminder(userdao)) < 0)
                    || (pivot.getPrimerReminder(userdao).equals(arrayConHora.get(j).getPrimerReminder(userdao)) && pivot.getId() < arrayConHora.get(j).getId())) {
                if (j > izquierda) {
                    j--;
                } else {
                    break;
                }
            }
            if (i <= j) {
                Habito temp = arrayConHora.get(i);
                arrayConHora.set(i, arrayConHora.get(j));
                arrayConHora.set(j, temp);
                i++;
                j--;
            }
            if (i >= j) {
                if (izquierda < j) {
                    ordenarHabitosPorPrimeraHora(userdao, arrayConHora, izquierda, j);
                }
                if (i < derecha) {
                    ordenarHabitosPorPrimeraHora(userdao, arrayConHora, i, derecha);
                }
                return;
            }
        }
    }

    /**
     * Habito version of ordenarAlfabeticamente: name ignoring case, then id for exactly equal
     * names.
     */
    private static void ordenarAlfabeticamenteHabitos(ArrayList<Habito> lista, int izquierda, int derecha) {
        int i, j;
        Habito pivot = lista.get((izquierda + derecha) / 2);
        i = izquierda;
        j = derecha;
        while (true) {
            while (i < derecha && ((lista.get(i).getNombre().compareToIgnoreCase(pivot.getNombre()) < 0)
                    || (lista.get(i).getNombre().equals(pivot.getNombre()) && lista.get(i).getId() < pivot.getId()))) {
                i++;
            }
            while ((pivot.getNombre().compareToIgnoreCase(lista.get(j).getNombre()) < 0)
                    || (pivot.getNombre().equals(lista.get(j).getNombre()) && pivot.getId() < lista.get(j).getId())) {
                if (j > izquierda) {
                    j--;
                } else {
                    break;
                }
            }
            if (i <= j) {
                Habito temp = lista.get(i);
                lista.set(i, lista.get(j));
                lista.set(j, temp);
                i++;
                j--;
            }
            if (i >= j) {
                if (izquierda < j) {
                    ordenarAlfabeticamenteHabitos(lista, izquierda, j);
                }
                if (i < derecha) {
                    ordenarAlfabeticamenteHabitos(lista, i, derecha);
                }
                return;
            }
        }
    }

    /**
     * Habito version of ordenarPorCategoria: category rank, then name ignoring case, then id.
     */
    private static void ordenarPorCategoriaHabitos(ArrayList<Habito> lista, int izquierda, int derecha) {
        int i, j;
        Habito pivot = lista.get((izquierda + derecha) / 2);
        i = izquierda;
        j = derecha;
        while (true) {
            while (i < derecha && (Categorias.getOrdenCategoria(lista.get(i).getCategoria()) < Categorias.getOrdenCategoria(pivot.getCategoria())
                    || (Categorias.getOrdenCategoria(lista.get(i).getCategoria()) == Categorias.getOrdenCategoria(pivot.getCategoria())
                    && ((lista.get(i).getNombre().compareToIgnoreCase(pivot.getNombre()) < 0) || lista.get(i).getNombre().equals(pivot.getNombre())
                    && lista.get(i).getId() < pivot.getId())))) {
                i++;
            }
            while (Categorias.getOrdenCategoria(pivot.getCategoria()) < Categorias.getOrdenCategoria(lista.get(j).getCategoria())
                    || (Categorias.getOrdenCategoria(pivot.getCategoria()) == Categorias.getOrdenCategoria(lista.get(j).getCategoria())
                    && ((pivot.getNombre().compareToIgnoreCase(lista.get(j).getNombre()) < 0)
                    || (pivot.getNombre().equals(lista.get(j).getNombre()) && pivot.getId() < lista.get(j).getId())))) {
                if (j > izquierda) {
                    j--;
                } else {
                    break;
                }
            }
            if (i <= j) {
                Habito temp = lista.get(i);
                lista.set(i, lista.get(j));
                lista.set(j, temp);
                i++;
                j--;
            }
            if (i >= j) {
                if (izquierda < j) {
                    ordenarPorCategoriaHabitos(lista, izquierda, j);
                }
                if (i < derecha) {
                    ordenarPorCategoriaHabitos(lista, i, derecha);
                }
                return;
            }
        }
    }

    /**
     * Day-entry version of ordenarArrayPorHoraHabitos. Entries with a reminder on dia come first,
     * in time order; entries with no reminder or with HABITO_SIN_HORA follow in name order. A new
     * list is returned.
     */
    private static ArrayList<HabitoYDia> ordenarArrayPorHora(ArrayList<HabitoYDia> lista, USERDAO userdao, int dia) {
        ArrayList<HabitoYDia> arrayConHora = new ArrayList<>();
        ArrayList<HabitoYDia> arraySinHora = new ArrayList<>();
        for (HabitoYDia h : lista) {
            if (h.getHabito().getPrimerReminderDelDia(userdao, dia) != null && !h.getHabito().getPrimerReminderDelDia(userdao, dia).equals(Habito.HABITO_SIN_HORA)) {//Tiene hora el hábito
                arrayConHora.add(h);
            } else {
                arraySinHora.add(h);
            }
        }
        if (arrayConHora.size() > 1) {
            ordenarPorHora(arrayConHora, 0, arrayConHora.size() - 1, userdao, dia);
        }
        if (arraySinHora.size() > 1) {
            ordenarAlfabeticamente(arraySinHora, 0, arraySinHora.size() - 1);
        }
        // Appending into arrayConHora makes it the result, so entries without a time always come
        // after entries with one.
        arrayConHora.addAll(arraySinHora);
        return arrayConHora;
    }
}
