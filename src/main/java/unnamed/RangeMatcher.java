/*
 * Declares a result factory and a test applied to one character range.
 */
package unnamed;

public interface RangeMatcher {
    Object newResult();

    boolean matchRange(CharSequence sequence, int start, int end, MetadataCodepoint codepoint);
}
