/*
 * Holds a single typed attribute value read from XML, with one field per value kind.
 * parseAttributes reads a styled attribute set, keeps the last name and the last value it sees,
 * and stores one StyleAttribute under that name only when both are present. setValue then routes
 * the value into the field that the type code selects. The copy constructor takes just the type
 * from another instance and applies a new value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class StyleAttribute {

    /**
     * Only the field matching the type is written by setValue; the rest keep their defaults.
     */
    public int intValue;
    public float floatValue;
    public String stringValue;
    public boolean booleanValue;
    public int resourceValue;

    /**
     * True when the name came from index 10 rather than index 0.
     */
    public boolean flag = false;
    /**
     * Code set by parseAttributes (1 to 8); QueryStrings.typeOf turns it into the setValue branch.
     */
    public int type;

    public StyleAttribute(StyleAttribute styleAttribute, Object obj) {
        // Calling getClass on the source forces a NullPointerException before its type is read if
        // it is null.
        styleAttribute.getClass();
        this.type = styleAttribute.type;
        setValue(obj);
    }

    public static void parseAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap<String, StyleAttribute> hashMap) {
        // The TypedArray is recycled at the end, after the map update, and must not be used after
        // that.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableIds.STYLEABLE);
        int indexCount = obtainStyledAttributes.getIndexCount();
        String name = null;
        Object value = null;
        boolean isMethod = false;
        int attrType = 0;
        // Every recognised index overwrites name or value, so with several value indexes only the
        // last one read survives.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                name = obtainStyledAttributes.getString(index);
                if (name != null && name.length() > 0) {
                    // Only the first letter is raised, e.g. "textSize" becomes "TextSize"; an
                    // empty name is kept as is.
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                // A name from index 10 is stored unchanged and marks the attribute with the flag.
                name = obtainStyledAttributes.getString(index);
                isMethod = true;
            } else if (index == 1) {
                value = Boolean.valueOf(obtainStyledAttributes.getBoolean(index, false));
                attrType = 6;
            } else if (index == 3) {
                value = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                attrType = 3;
            } else if (index == 2) {
                value = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                attrType = 4;
            } else if (index == 7) {
                // The resolved dimension is passed again through applyDimension with unit 1 (dip),
                // which multiplies it by the display density, e.g. 10 at density 2 becomes 20.0.
                value = Float.valueOf(TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                attrType = 7;
            } else if (index == 4) {
                value = Float.valueOf(obtainStyledAttributes.getDimension(index, 0.0f));
                attrType = 7;
            } else if (index == 5) {
                // A missing float reads as NaN, and a missing integer at index 6 as -1.
                value = Float.valueOf(obtainStyledAttributes.getFloat(index, Float.NaN));
                attrType = 2;
            } else if (index == 6) {
                value = Integer.valueOf(obtainStyledAttributes.getInteger(index, -1));
                attrType = 1;
            } else if (index == 9) {
                value = obtainStyledAttributes.getString(index);
                attrType = 5;
            } else if (index == 8) {
                int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                // When the attribute is not a resource reference, its plain integer is used
                // instead; -1 remains if neither is present.
                if (resourceId == -1) {
                    resourceId = obtainStyledAttributes.getInt(index, -1);
                }
                value = Integer.valueOf(resourceId);
                attrType = 8;
            }
        }
        // Nothing is stored unless both a name and a value were read; an existing entry under the
        // same name is replaced.
        if (name != null && value != null) {
            StyleAttribute styleAttribute = new StyleAttribute();
            styleAttribute.type = attrType;
            styleAttribute.flag = isMethod;
            styleAttribute.setValue(value);
            hashMap.put(name, styleAttribute);
        }
        obtainStyledAttributes.recycle();
    }

    public final void setValue(Object obj) {
        // Each branch casts the object, so a value of the wrong class throws ClassCastException;
        // an unmatched typeOf result leaves every field unchanged.
        switch (QueryStrings.typeOf(this.type)) {
            case 0:
                this.intValue = ((Integer) obj).intValue();
                return;
            case 1:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 2:
                this.resourceValue = ((Integer) obj).intValue();
                return;
            case 3:
                this.resourceValue = ((Integer) obj).intValue();
                return;
            case 4:
                this.stringValue = (String) obj;
                return;
            case 5:
                this.booleanValue = ((Boolean) obj).booleanValue();
                return;
            case 6:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 7:
                this.intValue = ((Integer) obj).intValue();
                return;
            default:
                return;
        }
    }

    /**
     * Leaves type at 0 until a caller such as parseAttributes sets it.
     */
    public StyleAttribute() {}
}
