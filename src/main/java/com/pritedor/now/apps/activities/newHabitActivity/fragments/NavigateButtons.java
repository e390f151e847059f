package com.pritedor.now.apps.activities.newHabitActivity.fragments;

/**
 * Interfaz para los fragments de habito
 * Necesaria para procesar el comportamiento
 * de los botones al cambiar entre las
 * diferentes pantallas
 */
interface NavigateButtons {
    /**
     * Returns true if the wizard may move to the next step. The method may show its own error
     * message when it returns false.
     */
    boolean OnForward();

    /**
     * Returns true if the wizard may move back one step.
     */
    boolean OnBack();
}
