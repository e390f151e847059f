package unnamed;

import java.util.Calendar;

public final class FileHeader {
    public final String content;
    public final Calendar date;
    public final float sizeKb;

    public FileHeader(byte[] bytes) {
        this.content = new String(bytes);
        
        // The date is read from characters 1 to 14, skipping the first character
        this.date = this.content.length() < 15 ? null : CalendarUtils.parseDate(this.content.substring(1, 15));
        if (this.content.length() > 1) {
            this.content.substring(0, 1);
        }

        this.sizeKb = bytes.length / 1024.0F;
    }
}
