/*
 * Binder whose only state is the TimerService it was built with, exposed through a public final
 * field.
 */
package unnamed;

import android.os.Binder;

import com.pritedor.now.apps.activities.timerActivity.timers.TimerService;

public final class TimerBinder extends Binder {
    public final TimerService service;

    public TimerBinder( TimerService service) {
        this.service = service;
    }
}
