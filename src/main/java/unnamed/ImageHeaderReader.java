/*
 * Reads used to walk an image header: the short, unsigned byte and bulk reads report running out
 * of data with EndOfFileException, while skip declares no exception.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

public interface ImageHeaderReader {
    int readInto(byte[] buffer, int length) throws DefaultImageHeaderParser.Reader.EndOfFileException;
    short readShort() throws DefaultImageHeaderParser.Reader.EndOfFileException;
    long skip(long bytes);
    int readUnsignedByte() throws DefaultImageHeaderParser.Reader.EndOfFileException;
}
