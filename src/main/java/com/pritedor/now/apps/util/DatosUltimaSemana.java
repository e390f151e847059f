/*
 * Holds the three parallel arrays built by CustomDateParser.getDatosUltimaSemana: date strings,
 * short day names and day-of-month numbers, each indexed from the starting day backwards. The
 * getters return the stored arrays, not copies.
 */
package com.pritedor.now.apps.util;

public class DatosUltimaSemana {
    private final String[] ultimaSemana;
    private final String[] displayNames;
    private final int[] displayNumbers;

    DatosUltimaSemana(String[] ultimaSemana, String[] displayNames, int[] displayNumbers) {
        this.ultimaSemana = ultimaSemana;
        this.displayNames = displayNames;
        this.displayNumbers = displayNumbers;
    }

    public String[] getUltimaSemana() {
        return ultimaSemana;
    }

    public String[] getDisplayNames() {
        return displayNames;
    }

    public int[] getDisplayNumbers() {
        return displayNumbers;
    }
}
