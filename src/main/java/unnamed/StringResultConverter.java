/*
 * Parses a string into another converter and declares zzacw as its checked failure.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

public interface StringResultConverter {
    StringResultConverter parse(String str) throws zzacw;
}
