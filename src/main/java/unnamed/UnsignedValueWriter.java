/*
 * Writes integer values as unsigned decimal text, so negative inputs print as their
 * two's-complement magnitude. When `buffered` is set the text goes through `writeQuoted`;
 * otherwise it is written straight to the `TextWriter`.
 */
package unnamed;

public final class UnsignedValueWriter extends OptionsHolder {
    /**
     * Chosen at construction and fixed afterwards; every write method checks it to pick
     * `writeQuoted` or a direct write.
     */
    public final boolean buffered;

    public UnsignedValueWriter(TextWriter writer, boolean buffered) {
        super(writer);
        this.buffered = buffered;
    }

    @Override
    public final void writeByte(byte value) {
        if (this.buffered) {
            writeQuoted(String.valueOf(((long) value) & 255));
            return;
        }
        String text = String.valueOf(((long) value) & 255);
        text.getClass();
        ((TextWriter) writer).write(text);
    }

    @Override
    public final void writeInt(int value) {
        if (this.buffered) {
            writeQuoted(Long.toString(((long) value) & 4294967295L, 10));
            return;
        }
        String text = Long.toString(((long) value) & 4294967295L, 10);
        text.getClass();
        ((TextWriter) writer).write(text);
    }

    @Override
    public final void writeLong(long value) {
        // Zero and positive values use `Long.toString`. Negative values need 64-bit unsigned
        // division, which `long` lacks, so the digits are built by hand from index 63 leftward.
        String text;
        boolean buffered = this.buffered;
        int position = 63;
        if (buffered) {
            if (value == 0) {
                text = "0";
            } else {
                if (value > 0) {
                    text = Long.toString(value, 10);
                } else {
                    // Negative longs are printed as unsigned 64-bit values.
                    char[] digits = new char[64];
                    // Shifting right unsigned halves the value, and dividing by 5 then gives the
                    // unsigned value over 10; `value - 10 * quotient` is the last digit. For -1
                    // the quotient is 1844674407370955161 and the digit is 5, giving
                    // "18446744073709551615".
                    long quotient = (value >>> 1) / 5;
                    digits[63] = Character.forDigit((int) (value - (10 * quotient)), 10);
                    while (quotient > 0) {
                        position--;
                        digits[position] = Character.forDigit((int) (quotient % 10), 10);
                        quotient /= 10;
                    }
                    text = new String(digits, position, 64 - position);
                }
            }
            writeQuoted(text);
            return;
        }
        if (value == 0) {
            text = "0";
        } else {
            if (value > 0) {
                text = Long.toString(value, 10);
            } else {
                char[] digits = new char[64];
                long quotient = (value >>> 1) / 5;
                digits[63] = Character.forDigit((int) (value - (10 * quotient)), 10);
                while (quotient > 0) {
                    position--;
                    digits[position] = Character.forDigit((int) (quotient % 10), 10);
                    quotient /= 10;
                }
                text = new String(digits, position, 64 - position);
            }
        }
        text.getClass();
        ((TextWriter) writer).write(text);
    }

    @Override
    public final void writeShort(short value) {
        if (this.buffered) {
            writeQuoted(String.valueOf(((long) value) & 65535));
            return;
        }
        String text = String.valueOf(((long) value) & 65535);
        text.getClass();
        ((TextWriter) writer).write(text);
    }
}
