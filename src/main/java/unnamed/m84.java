/*
 * An abstract Binder base that also implements r94 and IInterface, with one constant a set to 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class m84 extends Binder implements r94, IInterface {
    public static final int a = 0;
}
