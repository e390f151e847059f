/*
 * Splits a CharSequence lazily into tokens, either at regex matches or at a single delimiter
 * character. hasNext finds the next token and caches it in nextToken, and next hands that token
 * out and marks the cache empty. The state field tracks this: 2 means a token must be computed, 1
 * means one is cached, 3 means the input is exhausted, and 4 is set while computation runs. The
 * cursor gives where searching resumes, with -1 once the input is used up, and remaining caps how
 * many tokens are produced before the rest becomes one final token.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class StringSplitIterator implements Iterator {
    public final int mode; // 0 = regex matcher, otherwise single character
    /**
     * Holds a MatcherHolder in mode 0 and a CharDelimiter otherwise; the cast in hasNext depends
     * on this pairing.
     */
    public final Object delimiter;
    public int state;
    public int cursor;
    public String nextToken;
    public int remaining;
    public final CharSequence input;

    public StringSplitIterator(StringSplitter subject, CharSequence input, Object delimiter, int mode) {
        this.mode = mode;
        this.delimiter = delimiter;
        // Starting in state 2 makes the first hasNext call search from cursor 0.
        this.state = 2;
        this.cursor = 0;
        // Integer.MAX_VALUE makes the token limit effectively unbounded unless this field is
        // lowered before iteration.
        this.remaining = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int _tmp = this.state;
        // A call made while state is still 4, for example after a computation threw partway, fails
        // here instead of returning a half-built token.
        if (_tmp == 4) {
            throw new IllegalStateException();
        }
        // State 1 returns the cached token without searching again, state 3 reports the end, and
        // state 2 falls through to compute a token.
        switch (_tmp - 1) {
            case 0:
                return true;
            case 2:
                return false;
        }
        this.state = 4;
        // The token begins where the previous delimiter ended, and start stays fixed even if an
        // empty match below forces another search.
        int start = this.cursor;
        String substring;
        while (true) {
            int matchStart = this.cursor;
            if (matchStart == -1) {
                // input exhausted
                this.state = 3;
                substring = null;
                break;
            }
            int mode = this.mode;
            CharSequence input = this.input;
            Object delim = this.delimiter;
            search:
            switch (mode) {
                case 0: {
                    Matcher m = (Matcher) ((MatcherHolder) delim).matcher;
                    // Matcher.find(int) resets the matcher and searches from the given index, so
                    // the shared matcher's earlier position does not matter.
                    if (m.find(matchStart)) {
                        matchStart = m.start();
                    } else {
                        matchStart = -1;
                    }
                    break;
                }
                default: {
                    CharDelimiter cm = (CharDelimiter) delim;
                    int len = input.length();
                    if (matchStart >= 0 && matchStart <= len) {
                        // Scans forward for the first character equal to the delimiter; reaching
                        // the end without one leaves matchStart at -1.
                        while (matchStart < len) {
                            char c = input.charAt(matchStart);
                            boolean match = (c == cm.value);
                            if (match) {
                                break search;
                            }
                            matchStart++;
                        }
                        matchStart = -1;
                    } else {
                        String msg = DeviceChecks.formatIndexError(matchStart, len, "index");
                        Logger.fail(msg);
                        matchStart = 0;
                    }
                    break;
                }
            }
            if (matchStart == -1) {
                // Without a further delimiter, the token runs to the end of the input, and cursor
                // -1 makes the following call report exhaustion.
                matchStart = input.length();
                this.cursor = -1;
            } else {
                switch (mode) {
                    case 0: {
                        Matcher m = (Matcher) ((MatcherHolder) delim).matcher;
                        this.cursor = m.end();
                        break;
                    }
                    default: {
                        // A character delimiter is one position wide, so the next token starts
                        // right after it.
                        this.cursor = matchStart + 1;
                        break;
                    }
                }
            }
            int end = this.cursor;
            // An end equal to start can only come from a zero-length regex match at the token
            // start. Moving cursor one step and searching again avoids returning that empty split
            // forever. For example, with an empty pattern on "ab", the match at 0 is skipped and
            // the match at 1 yields "a".
            if (end == start) {
                // empty token: step past it and search again
                end++;
                this.cursor = end;
                int len = input.length();
                if (end > len) {
                    this.cursor = -1;
                }
            } else {
                if (start < matchStart) {
                    input.charAt(start);
                }
                if (matchStart > start) {
                    input.charAt(matchStart - 1);
                }
                int rem = this.remaining;
                // When this is the last allowed token, it absorbs the rest of the input. For
                // example, with remaining 2 on "a,b,c", the first token is "a" and the second is
                // "b,c".
                if (rem == 1) {
                    matchStart = input.length();
                    this.cursor = -1;
                    if (matchStart > start) {
                        input.charAt(matchStart - 1);
                    }
                } else {
                    this.remaining = rem - 1;
                }
                // Empty tokens between adjacent delimiters, or after a trailing one, are still
                // returned; "a," yields "a" and then "".
                substring = input.subSequence(start, matchStart).toString();
                break;
            }
        }
        this.nextToken = substring;
        // A computed token is cached with state 1 so that repeated hasNext calls return it without
        // searching again.
        if (this.state != 3) {
            this.state = 1;
            return true;
        } else {
            return false;
        }

    }

    @Override
    public final Object next() {
        // next computes lazily through hasNext, so calling next alone still works. Setting state
        // to 2 and clearing nextToken makes the following hasNext search from cursor.
        boolean hasNext = this.hasNext();
        if (hasNext) {
            this.state = 2;
            Object token = this.nextToken;
            this.nextToken = null;
            return token;
        } else {
            NoSuchElements.raise();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
