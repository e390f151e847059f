/*
 * Wraps a call to Owner.execute with a fixed Work argument, so the call can be handed to anything
 * that takes a Runnable and run later.
 */
package unnamed;

public final class ActionRunnable implements Runnable {

    public final Owner owner;

    public final Work argument;

    public final int mode;

    public ActionRunnable(Owner owner, Work argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Work argument = this.argument;
        Owner owner = this.owner;
        // The 0 case and every other mode make the same call, so mode does not change what run
        // does.
        switch (mode) {
            case 0:
                owner.execute(argument);
                return;
            default:
                owner.execute(argument);
                return;
        }
    }
}
