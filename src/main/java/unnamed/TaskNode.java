/*
 * A singly linked node that pairs a Runnable with an Executor; next can be changed for chaining,
 * and EMPTY is one shared node whose task and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskNode {
    public TaskNode next;
    public final Runnable task;
    public final Executor executor;

    public TaskNode(){
        this.task = null;
        this.executor = null;
    }

    public TaskNode(Runnable run,Executor executor){
        this.task = run;
        this.executor = executor;
    }

    public static final TaskNode EMPTY = new TaskNode();

}
