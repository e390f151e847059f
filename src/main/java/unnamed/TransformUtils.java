/*
 * Builds a transform query parameter by joining the transformations with "+".
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class TransformUtils {
    public static final Pattern WORD_PATTERN = Pattern.compile("(\\w+).*");

    public static String buildTransformParam(ImmutableItemList transformations) {
        // Returns null for an empty list, so callers get no parameter at all; items a and b give
        // "transform=a+b".
        if (transformations.isEmpty()) {
            return null;
        }
        TextJoiner joinerOnPlus = new TextJoiner(2, "+");
        ItemListIterator transformationIterator = transformations.listIterator(0);
        StringBuilder sb = new StringBuilder();
        joinerOnPlus.appendTo(sb, transformationIterator);
        return "transform=".concat(sb.toString());
    }
}
