/*
 * Takes the pending tasks from the DAO and keeps, in DAO order, those that are still pending or
 * whose start date CustomDateParser judges to be today or later, returning them in a new list.
 */
package com.pritedor.now.apps.Entities;

import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.util.CustomDateParser;

import java.util.ArrayList;

public abstract class GestorDeTareas {

	public static ArrayList<Habito> getTareasPendientes(USERDAO userDAO) {
		final ArrayList<Habito> tasksPendientes = new ArrayList<>(userDAO.getTasksPendientes());
		ArrayList<Habito> tasksDeHoy = new ArrayList<>();
		for (int i=0;i<tasksPendientes.size();i++) {
			if (tasksPendientes.get(i).isPendiente() || CustomDateParser.fechaFuturaUHoy(tasksPendientes.get(i).getFechaInicio())) {
				tasksDeHoy.add(tasksPendientes.get(i));
			}
		}
		return tasksDeHoy;
	}


}
