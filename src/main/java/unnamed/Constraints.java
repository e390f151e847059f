/*
 * Immutable set of constraint values compared by value. It holds a NetworkRequest wrapper b, a
 * required network type, device-idle, battery-not-low and storage-not-low flags, the fields c and
 * g, a content-trigger max delay and a set of content URI triggers. The no-argument constructor
 * builds the default also held in j. The copy constructor shares the other instance's wrapper and
 * set rather than duplicating them.
 */
package unnamed;

import android.net.NetworkRequest;
import android.os.Build;

import androidx.appcompat.app.UACc.DIDBpK;

import java.util.Set;

public final class Constraints {
    /**
     * Shared instance built by the no-argument constructor.
     */
    public static final Constraints j = new Constraints();
    public final long contentTriggerMaxDelayMillis;
    public final long g;
    public final Set contentUriTriggers;
    public final NetworkRequest2 b;
    public final b32 requiredNetworkType;
    public final boolean requiresBatteryNotLow;
    public final boolean c;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;

    public Constraints(Constraints other) {
        // getClass() throws NullPointerException for a null source before any field is copied.
        other.getClass();
        this.c = other.c;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.b = other.b;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.g = other.g;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    public Constraints(NetworkRequest2 b, b32 requiredNetworkType, boolean c, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long g, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.b = b;
        this.requiredNetworkType = requiredNetworkType;
        this.c = c;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.g = g;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public Constraints() {
        // The default wraps a null request, so a() returns null. Both long fields start at -1, and
        // the trigger set is the shared EmptySetHolder.INSTANCE.
        this.b = new NetworkRequest2((NetworkRequest)null);
        this.requiredNetworkType = b32.NOT_REQUIRED;
        this.c = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.g = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = EmptySetHolder.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && Constraints.class.equals(other.getClass())) {
            Constraints constraints = (Constraints) other;
            if (this.c != constraints.c) {
                return false;
            } else if (this.requiresDeviceIdle != constraints.requiresDeviceIdle) {
                return false;
            } else if (this.requiresBatteryNotLow != constraints.requiresBatteryNotLow) {
                return false;
            } else if (this.requiresStorageNotLow != constraints.requiresStorageNotLow) {
                return false;
            } else if (this.g != constraints.g) {
                return false;
            } else if (this.contentTriggerMaxDelayMillis != constraints.contentTriggerMaxDelayMillis) {
                return false;
            } else if (!ClassEquality.areEqual(this.a(), constraints.a())) {
                return false;
            } else if (this.requiredNetworkType != constraints.requiredNetworkType) {
                return false;
            } else {
                return ClassEquality.areEqual(this.contentUriTriggers, constraints.contentUriTriggers);
            }
        }
        return false;
    }

    public final NetworkRequest a() {
        return (NetworkRequest)this.b.request;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, multiplying by 31 at each step. Each long
        // folds to an int as (int)(x ^ x >>> 32). For the default -1L this gives
        // 0xFFFFFFFF00000000 before the cast, so it contributes 0.
        int result = ((((this.requiredNetworkType.hashCode() * 31 + (this.c ? 1 : 0)) * 31
                + (this.requiresDeviceIdle ? 1 : 0)) * 31 + (this.requiresBatteryNotLow ? 1 : 0)) * 31
                + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        long updateDelay = this.g;
        long maxDelay = this.contentTriggerMaxDelayMillis;
        result = (this.contentUriTriggers.hashCode()
                + ((result + (int)(updateDelay ^ updateDelay >>> 32)) * 31 + (int)(maxDelay ^ maxDelay >>> 32)) * 31) * 31;
        NetworkRequest request = this.a();
        int requestHash;
        // A null request, as in the default, contributes 0 to the last term of the sum.
        if (request != null) {
            requestHash = request.hashCode();
        } else {
            requestHash = 0;
        }

        return result + requestHash;
    }

    /**
     * True on API levels below 24 whatever the set holds; on 24 and above, true only when at least
     * one content URI trigger is present. For example, API 23 with an empty set gives true, and
     * API 30 with an empty set gives false.
     */
    public final boolean b() {
        return Build.VERSION.SDK_INT < 24 || !this.contentUriTriggers.isEmpty();
    }

    @Override
    public final String toString() {
        // Fields appear in the order hashCode mixes them, except that the network request is left
        // out.
        StringBuilder builder = new StringBuilder();
        builder.append("Constraints{requiredNetworkType=");
        builder.append(this.requiredNetworkType);
        builder.append(DIDBpK.wQdRFfU);
        builder.append(this.c);
        builder.append(", requiresDeviceIdle=");
        builder.append(this.requiresDeviceIdle);
        builder.append(", requiresBatteryNotLow=");
        builder.append(this.requiresBatteryNotLow);
        builder.append(", requiresStorageNotLow=");
        builder.append(this.requiresStorageNotLow);
        builder.append(DIDBpK.njTHYhScMLP);
        builder.append(this.g);
        builder.append(", contentTriggerMaxDelayMillis=");
        builder.append(this.contentTriggerMaxDelayMillis);
        builder.append(", contentUriTriggers=");
        builder.append(this.contentUriTriggers);
        builder.append(", }");
        return builder.toString();
    }
}
