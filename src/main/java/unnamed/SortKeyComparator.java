/*
 * Orders files, byte arrays or attributes by one of five rules fixed by the selector; callers must
 * pass the type that the selected case casts to, or a ClassCastException follows.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int selector;

    public SortKeyComparator(int selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        int selector = this.selector;
        int result = 0;
        switch (selector) {
            case 0:
                File firstFile = (File) first;
                // The arguments are swapped so newer files come first: lastModified 100 for first
                // and 200 for second gives a positive result, which places first after second.
                return Long.compare(((File) second).lastModified(), firstFile.lastModified());
            case 1:
                File leftFile = (File) first;
                // Also swapped, so names sort in descending order.
                return ((File) second).getName().compareTo(leftFile.getName());
            case 2:
                File prefixFile = (File) first;
                File otherFile = (File) second;
                String fileName = prefixFile.getName();
                int prefixLength = FileCleaner.prefixLength;
                // A name shorter than prefixLength makes substring throw
                // StringIndexOutOfBoundsException.
                String prefix = fileName.substring(0, prefixLength);
                String otherPrefix = otherFile.getName().substring(0, prefixLength);
                return prefix.compareTo(otherPrefix);
            case 3:
                byte[] bytes = (byte[]) first;
                byte[] otherBytes = (byte[]) second;
                // Shorter arrays sort first. Equal lengths compare the first differing bytes as
                // signed values, so {1, 2} against {1, 5} gives -3.
                if (bytes.length != otherBytes.length) {
                    result = bytes.length - otherBytes.length;
                } else {
                    for (int index = 0; index < bytes.length; ++index) {
                        if (bytes[index] != otherBytes[index]) {
                            return bytes[index] - otherBytes[index];
                        }
                    }
                }

                return result;
            default:
                Attribute attribute = (Attribute) first;
                Attribute otherAttribute = (Attribute) second;
                return ((CustomAttribute) attribute).key.compareTo(((CustomAttribute) otherAttribute).key);
        }
    }
}
