/*
 * Supplies ExecutorScheduler components to a container. Each of the four shared instances fixes a
 * kind code, and provide hands the lookup to createExecutor. createExecutor fetches the Executor
 * registered under the matching qualifier key and wraps it. Kinds 0 to 3 map to the blocking,
 * lightweight, background and UI qualifiers.
 */
package di.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import util.ExecutorScheduler;

import container.ComponentLookup;

import qualifier.BackgroundQualifier;
import qualifier.BlockingQualifier;
import qualifier.LightweightQualifier;
import qualifier.UiQualifier;

import components.ComponentProvider;
import components.QualifiedKey;

public final class ExecutorFactory implements ComponentProvider {
    @NonNull
    public static final ExecutorFactory blockingFactory = new ExecutorFactory(0);
    @NonNull
    public static final ExecutorFactory lightweightFactory = new ExecutorFactory(1);
    @NonNull
    public static final ExecutorFactory backgroundFactory = new ExecutorFactory(2);
    @NonNull
    public static final ExecutorFactory uiFactory = new ExecutorFactory(3);

    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }
    @NonNull
    @Override
    public final Object provide(@NonNull ComponentLookup c) {
        return createExecutor(c);
    }

    @NonNull
    public final ExecutorScheduler createExecutor(final ComponentLookup c) {
        // Kind 3 and any value outside 0 to 2 take the default branch and get the UI-qualified
        // executor.
        switch (kind) {
            case 0:
                // Each call builds a fresh QualifiedKey and a new ExecutorScheduler, so this
                // factory keeps no scheduler of its own between calls; the lookup result is cast
                // to Executor.
                Executor blockingExecutor = ((Executor) c.get(
                        new QualifiedKey(BlockingQualifier.class, Executor.class)));
                return new ExecutorScheduler(blockingExecutor);
            case 1:
                Executor lightweightExecutor = ((Executor) c.get(
                        new QualifiedKey(LightweightQualifier.class, Executor.class)));
                return new ExecutorScheduler(lightweightExecutor);
            case 2:
                Executor backgroundExecutor = ((Executor) c.get(
                        new QualifiedKey(BackgroundQualifier.class, Executor.class)));
                return new ExecutorScheduler(backgroundExecutor);
            default:
                Executor uiExecutor = ((Executor) c.get(
                        new QualifiedKey(UiQualifier.class, Executor.class)));
                return new ExecutorScheduler(uiExecutor);
        }
    }
}
