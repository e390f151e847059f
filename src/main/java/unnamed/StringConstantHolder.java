/*
 * Its string form is a fixed constant held in another class.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.EaDU.zHUQdolOrU;

public class StringConstantHolder {
    @Override
    public String toString() {
        return zHUQdolOrU.RhedfwY;
    }
}
