/*
 * Writes a string as a double-quoted JSON string literal into a StringBuilder. A static table
 * gives the escape text for each character below 93 that needs one, and appendQuoted copies runs
 * of plain characters in bulk, inserting the table entry in front of the rest for each character
 * that has one.
 */
package unnamed;

import androidx.credentials.exceptions.restorecredential.qR.VmNmtOsfEpb;

public abstract class JsonEscaper {
    // Replacement text for each character below 93; null means the character is written as is.
    public static final String[] ESCAPES = new String[93];
    // Escape letter for each character below 93; 1 marks control characters written in hex.
    public static final byte[] FLAGS = new byte[93];

    static {
        for (int i = 0; i < 32; i++) {
            ESCAPES[i] = "\\u" + hexDigit(i>>12) + hexDigit(i>>8) + hexDigit(i>>4) + hexDigit(i);
        }

        ESCAPES[34] = VmNmtOsfEpb.TBirCiVvovqe;
        ESCAPES[92] = "\\\\";
        ESCAPES[9] = "\\t";
        ESCAPES[8] = "\\b";
        ESCAPES[10] = "\\n";
        ESCAPES[13] = "\\r";
        ESCAPES[12] = "\\f";

        for (int i = 0; i < 32; i++) {
            FLAGS[i] = 1;
        }

        FLAGS[34] = 34;
        FLAGS[92] = 92;
        FLAGS[9] = 116;
        FLAGS[8] = 98;
        FLAGS[10] = 110;
        FLAGS[13] = 114;
        FLAGS[12] = 102;
    }

    /**
     * Keeps the low four bits and adds '0' for 0 to 9 or 0x57 for 10 to 15, so 10 becomes 'a' and
     * 15 becomes 'f'.
     */
    public static final char hexDigit(int i) {
        int x = i & 0x0000000F;
        x += x < 10 ? 0x00000030 : 0x00000057;
        return (char)x;
    }

    public static final void appendQuoted(String str, StringBuilder builder) {
        // getClass throws a NullPointerException for a null string before anything is appended.
        str.getClass();
        builder.append('"');
        int l = 0;

        for(int i = -1, length = str.length(); ++i < length;) {
            char ch = str.charAt(i);

            // Characters at or above 93, including every non-ASCII character, are copied
            // unchanged.
            if(ch >= ESCAPES.length || ESCAPES[ch] == null)
                continue;

            builder.append(str, l, i);
            l = i + 1;

            builder.append(ESCAPES[ch]);
        }

        // l stays 0 only when nothing was escaped, so the whole string is appended in one call.
        if(l != 0)
            builder.append(str, l, str.length());
        else builder.append(str);

        builder.append('"');
    }
}
