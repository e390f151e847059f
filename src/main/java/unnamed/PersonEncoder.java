/*
 * Writes a person record as three fields in fixed order: name, then a second field whose key name
 * comes from a constant in another class, then address written as a long.
 */
package unnamed;

import androidx.appcompat.app.UACc.DIDBpK;

import java.io.IOException;

public final class PersonEncoder implements ValueEncoder {
    public static final PersonEncoder INSTANCE =
            new PersonEncoder();
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey SECOND_KEY = FieldKey.of(DIDBpK.pgGNogHkxzOX);
    public static final FieldKey ADDRESS_KEY = FieldKey.of("address");

    @Override
    public final void encode(Object person, Object context) throws IOException {
        ValueWriter jsonWriter = (ValueWriter)context;
        // Input must be a PersonRecord; any other Person fails this cast with ClassCastException.
        PersonRecord personRecord = (PersonRecord)((Person) person);
        jsonWriter.writeObject(NAME_KEY, ((PersonRecord) personRecord).name);
        jsonWriter.writeObject(SECOND_KEY, ((PersonRecord) personRecord).second);
        jsonWriter.writeLong(ADDRESS_KEY, ((PersonRecord) personRecord).address);
    }
}
