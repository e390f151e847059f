/*
 * Receives broadcasts and passes each one, with the receiving instance and its context, to
 * VMRunner.invoke under a fixed key, so no receive logic runs in this class itself. The
 * constructors set the public kind and target fields, which that invoked code can read. Each
 * static helper holds no state and makes exactly one call: logging, string comparison or hashing,
 * intent action lookup, executor hand-off, timer start or pause, or finishing or stopping the
 * alarm activity. Each helper returns that call's result unchanged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import quavebex.VMRunner;

import com.pritedor.now.apps.presentation.activities.alarm.AlarmActivity;

import java.util.concurrent.Executor;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Picks the case an instance serves. The one-argument constructor fixes it at 6, and the
     * two-argument one stores any value given.
     */
    public final int kind;
    /**
     * Held as a plain Object, so any code reading it has to cast it to the type it expects.
     */
    public final Object target;

    public ActionReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Gives the same result as calling the two-argument constructor with this holder and 6.
     */
    public ActionReceiver(qg4 serviceHolder) {
        this.kind = 6;
        this.target = serviceHolder;
    }

    /**
     * Passes the message unchanged to the logger's a method. a$003, a$006, a$010 and a$012 are
     * identical.
     */
    public static void a$001(id4 logger, String message) {
        logger.a(message);
    }

    public static void a$003(id4 logger, String message) {
        logger.a(message);
    }

    public static void a$006(id4 logger, String message) {
        logger.a(message);
    }

    public static void a$010(id4 logger, String message) {
        logger.a(message);
    }

    public static void a$012(id4 logger, String message) {
        logger.a(message);
    }

    /**
     * Behaves as text.equals(other): a null text throws NullPointerException, while a null other
     * only gives false. The other equals$ helpers behave the same way.
     */
    public static boolean equals$005(String text, Object other) {
        return text.equals(other);
    }

    public static boolean equals$008(String text, Object other) {
        return text.equals(other);
    }

    public static boolean equals$016(String text, Object other) {
        return text.equals(other);
    }

    public static boolean equals$018(String text, Object other) {
        return text.equals(other);
    }

    public static boolean equals$020(String text, Object other) {
        return text.equals(other);
    }

    /**
     * When and on which thread the runnable runs is left to the executor passed in.
     */
    public static void execute$021(Executor executor, Runnable runnable) {
        executor.execute(runnable);
    }

    public static void f$026(et handler, Intent intent) {
        handler.f(intent);
    }

    public static void finish$030(AlarmActivity activity) {
        activity.finish();
    }

    /**
     * Returns null when the intent carries no action. getAction$014, $022 and $028 do the same.
     */
    public static String getAction$002(Intent intent) {
        return intent.getAction();
    }

    public static String getAction$014(Intent intent) {
        return intent.getAction();
    }

    public static String getAction$022(Intent intent) {
        return intent.getAction();
    }

    public static String getAction$028(Intent intent) {
        return intent.getAction();
    }

    /**
     * Throws NullPointerException for a null obj. getClass$024 and $025 are identical.
     */
    public static Class getClass$013(Object obj) {
        return obj.getClass();
    }

    public static Class getClass$024(Object obj) {
        return obj.getClass();
    }

    public static Class getClass$025(Object obj) {
        return obj.getClass();
    }

    /**
     * Throws on a null text. hashCode$015 is identical.
     */
    public static int hashCode$004(String text) {
        return text.hashCode();
    }

    public static int hashCode$015(String text) {
        return text.hashCode();
    }

    public static Object invoke$023(h71 function) {
        return function.invoke();
    }

    /**
     * Calls pause on the timer, while o$019 calls start. Both return nothing.
     */
    public static void k$017(CountdownTimer2 timer) {
        timer.pause();
    }

    public static void m$027(gc holder) {
        holder.m();
    }

    public static void o$019(CountdownTimer2 timer) {
        timer.start();
    }

    public static void u0$007(kg4 worker, Runnable runnable) {
        worker.u0(runnable);
    }

    public static void u0$011(kg4 worker, Runnable runnable) {
        worker.u0(runnable);
    }

    /**
     * Stops the alarm but leaves the activity open. finish$030 is the helper that closes the
     * activity.
     */
    public static void w$029(AlarmActivity activity) {
        activity.stopAlarm();
    }

    /**
     * Returns the boolean from client.w0 for the given name and params without changing it.
     */
    public static boolean w0$009(bz3 client, String name, hb4 params) {
        return client.w0(name, params);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The receiver, context and intent are packed into one array in that order. Nothing else
        // happens here, so any change to how broadcasts are handled has to be made in the invoked
        // code.
        VMRunner.invoke("OAXdw5Ma8RgItQJf", new Object[]{this, context, intent});
    }
}
