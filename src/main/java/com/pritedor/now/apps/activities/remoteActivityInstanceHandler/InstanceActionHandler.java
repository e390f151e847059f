package com.pritedor.now.apps.activities.remoteActivityInstanceHandler;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.notifications.Notification_receiver;
import com.pritedor.now.apps.util.CustomDateParser;

/**
 * Checks a habit's day from outside the app: the "done" action of a reminder notification sends
 * UPDATE_ACTIVITY_INSTANCE to Notification_receiver, which hands the day to handleUpdate.
 */
public abstract class InstanceActionHandler {
    public abstract static class Companion {

        /** The habit, its day ("yyyy m d") and whether the day is unchecked instead of checked. */
        public static class InstanceUpdate {
            final int idHabito;
            final String fecha;
            final boolean deshacer;

            public InstanceUpdate(int idHabito, String fecha, boolean deshacer) {
                this.idHabito = idHabito;
                this.fecha = fecha;
                this.deshacer = deshacer;
            }
        }

        /**
         * The request code is the alarm id, as for the notification's dismiss action; the two
         * differ by action.
         */
        public static PendingIntent createDoneIntent(Context context, HabitoYDia reminder, AlarmaXHabito alarma) {
            Intent intent = new Intent(context, Notification_receiver.class);
            intent.setAction("com.pritedor.now.apps.UPDATE_ACTIVITY_INSTANCE");
            intent.putExtra("idHabito", reminder.getHabito().getId());
            intent.putExtra("fechaInstance", reminder.getHabitoXDia().getFecha());
            return PendingIntent.getBroadcast(context, alarma.getIdAlarma(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        /**
         * Marks the day as the today list does on a tap: started, then the state stored with its
         * streak. A day with no row yet gets one with the habit's current goal.
         */
        public static void handleUpdate(InstanceUpdate update, Context context) {
            USERDAO dao = DATABASE.getDB(context).userDao();
            Habito habito = dao.getHabito(update.idHabito);
            if (habito == null) return;
            if (dao.getHabitoXDia(update.idHabito, update.fecha) == null)
                dao.insertHabitoXDia(new HabitoXDia(update.idHabito, habito.getCantidadObjetivoActual(), update.fecha));
            HabitoYDia habitoYDia = dao.getHabitoYDia(update.idHabito, update.fecha);
            habitoYDia.getHabitoXDia().setIniciado(true);
            habitoYDia.setEstado(!update.deshacer, dao, context, CustomDateParser.stringToDate(update.fecha));
        }
    }
}
