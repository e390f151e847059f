/*
 * Groups small Android helpers with an instance that plays one of two roles. The static methods
 * read a left inset, return the sRGB or Display P3 colour space names, set a bitmap decode colour
 * space, and throw exceptions with built messages. apply turns an m90 report into UTF-8 bytes
 * through o90.a.p, and n builds a uh0 from the container's vk set and a single shared ya1.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Insets;

import java.nio.charset.Charset;
import java.util.Set;

public final class ByteSerializerFactory implements o83, f30 {
    public final int type;

    public ByteSerializerFactory(int classId) {
        this.type = classId;
    }

    public static int getInsetLeft(Insets insets) {
        return insets.left;
    }

    public static ColorSpace.Named displayP3ColorSpace() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace space) {
        options.inPreferredColorSpace = space;
    }

    /**
     * The message joins the prefix, start and end with no separators; for example, prefix "x",
     * start 1 and end 2 give "x12".
     */
    public static void throwIllegalState(Object start, Object end, String prefix) {
        throw new IllegalStateException(prefix + start + end);
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        String str = prefix + value;
        throw new IllegalArgumentException(str);
    }

    public static ColorSpace.Named srgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    @Override
    public Object apply(Object obj) {
        m90 report = (m90) obj;
        // Reading jf0.b here means a null jf0.b throws NullPointerException before any
        // serializing.
        jf0.b.getClass();
        return o90.a.p(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Object n(l10 container) {
        // Asks the container for the set bound to vk and passes it unchanged into the new uh0.
        Set set = container.u(vk.class);
        // Lazily created shared instance, double-checked under the class lock
        ya1 registrar = ya1.c;
        if (registrar == null) {
            synchronized (ya1.class) {
                registrar = ya1.c;
                // Checking again inside the lock means a thread that waited on it reuses the
                // instance the first thread stored instead of creating another.
                if (registrar == null) {
                    registrar = new ya1(0, (byte) 0);
                    ya1.c = registrar;
                }
            }
        }
        return new uh0(set, registrar);
    }
}
