package util;

import java.util.concurrent.Executor;

/** Stand-in for kotlinx's executor-backed coroutine dispatcher: hands each task to the executor. */
public final class ExecutorScheduler implements Executor {
    public final Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
