/*
 * Holds the shared KeyStatusType constant NO_OWNER, created with 5 and its name.
 */
package unnamed;

public abstract class OwnerConstants {

    public static final KeyStatusType NO_OWNER = new KeyStatusType(5, "NO_OWNER");

}
