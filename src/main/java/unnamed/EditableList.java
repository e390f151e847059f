/*
 * Combines java.util.List with gm1 into one type and declares nothing further.
 */
package unnamed;

import java.util.List;

public interface EditableList extends List, gm1 { }
