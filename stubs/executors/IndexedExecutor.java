package executors;

import java.util.concurrent.Executor;

/** Stand-in for a library's direct executor (kind 19): runs each task on the calling thread. */
public final class IndexedExecutor implements Executor {
    public IndexedExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
