/*
 * Concrete ResumeBase that adds nothing, passing both arguments to its parent.
 */
package unnamed;

public final class ResumeWrapper extends ResumeBase {
    public ResumeWrapper(ComponentSpec componentSpec, BackupSender backupSender) {
        super(componentSpec, backupSender);
    }
}
