/*
 * Unit checks for small support pieces, each built directly and driven without a screen: a shape
 * path builder, a theme overlay wrapper, a versioned state holder, executor factories, a bound
 * intent service, an event uploader, an integer range and a collection-to-array helper. The tests
 * share only the Robolectric application context. Most of them build every object they use, while
 * the executor test reads static factories.
 */
package com.galvezo.ikheduts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.ConnectivityManager;
import android.os.IBinder;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.PathListener;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.TransformedShadowOperation;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.messaging.BackgroundIntentService;
import app.messaging.IntentBinder;
import app.messaging.IntentRequest;
import app.savedata.SaveDataTask;
import app.shape.ShapePathBuilder;
import app.theme.ThemeOverlayWrapper;
import components.QualifiedKey;
import di.executor.ExecutorFactory;
import eventstore.SqliteEventStorage;
import marker.NullSentinel;
import progression.IntegerProgressionIterator;
import progression.IntegerRange;
import qualifier.BackgroundQualifier;
import qualifier.UiQualifier;
import scheduling.EventUploader;
import scheduling.JobUploadScheduler;
import state.StateHolder;
import subscription.Subscriber;
import transport.DeliveryContext;
import util.ExecutorScheduler;
import util.collections.CollectionToArrayKtKt;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * The Robolectric application context, used for theme wrapping and for the connectivity state
     * that the uploader test changes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void shapePathBuilderOutlinesRoundedRectangle() {
        MaterialShapeDrawable shadows = new MaterialShapeDrawable();
        Path path = new Path();
        // Uses a corner size of 10 on a 100 by 50 box at scale 1. The drawable handed to
        // PathListener is checked afterwards for the shadow operations the builder recorded.
        new ShapePathBuilder().buildPath(new ShapeAppearanceModel(new AbsoluteCornerSize(10f)), 1f, new RectF(0, 0, 100, 50), new PathListener(shadows), path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Rect rounded = new Rect();
        bounds.round(rounded);
        // The rounded bounds equal the full box, so the corners are cut inside it and the outline
        // does not shrink.
        assertEquals(new Rect(0, 0, 100, 50), rounded);
        Region region = new Region();
        region.setPath(path, new Region(0, 0, 100, 50));
        assertTrue(region.contains(50, 25));
        // Point 5,25 sits on the left edge halfway down, clear of any corner, so it is inside.
        // Points 1,1 and 98,48 sit in the rounded-off top-left and bottom-right corners and fall
        // outside.
        assertTrue(region.contains(5, 25));
        assertFalse(region.contains(1, 1));
        assertFalse(region.contains(98, 48));
        // The fourth corner slot and the fourth edge slot are each expected to hold a
        // TransformedShadowOperation.
        assertTrue(shadows.cornerShadowOperation[3] instanceof TransformedShadowOperation && shadows.edgeShadowOperation[3] instanceof TransformedShadowOperation);
    }

    @Test
    public void themeOverlayWrapperWrapsOnce() {
        android.util.AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/AppTheme").build();
        // The overlay attribute points at AppTheme, so the result is a ContextThemeWrapper on that
        // style.
        Context wrapped = ThemeOverlayWrapper.wrapWithOverlay(app, attrs, 0, 0);
        assertEquals(R.style.AppTheme, ((ContextThemeWrapper) wrapped).getThemeResId());
        // A context that is already wrapped comes back as it is, so wrapping twice does not stack
        // overlays. With no attributes, the original context comes back unchanged.
        assertSame(wrapped, ThemeOverlayWrapper.wrapWithOverlay(wrapped, attrs, 0, 0));
        assertSame(app, ThemeOverlayWrapper.wrapWithOverlay(app, null, 0, 0));
    }

    @Test
    public void stateHolderStepsVersionAndNotifiesSubscribersOnChangeOnly() {
        // Changing "a" to "b" gives version 2, and repeating the equal value leaves it at 2. After
        // two null sets it reads 4, and the stored field holds NullSentinel.VALUE rather than
        // null.
        StateHolder holder = new StateHolder("a");
        holder.setValue("b");
        assertEquals(2, holder.version);
        holder.setValue("b");
        assertEquals(2, holder.version);
        holder.setValue(null);
        holder.setValue(null);
        assertEquals(4, holder.version);
        assertSame(NullSentinel.VALUE, StateHolder.stateUpdater.get(holder));

        Subscriber subscriber = new Subscriber();
        // The slots array can hold null entries; the real subscriber in it is expected to be
        // marked pending by the next change.
        holder.slots = new Subscriber[] {null, subscriber};
        holder.setValue("c");
        assertTrue(subscriber.pending);
    }

    @Test
    public void executorFactoryWrapsQualifiedExecutor() {
        List<Object> keys = new ArrayList<>();
        List<Runnable> ran = new ArrayList<>();
        // Each fake provider records its key only when its executor runs a task. The background
        // one also runs the task at once, so the number of runs can be counted.
        Executor background = (Executor) ExecutorFactory.backgroundFactory.provide(key -> (Executor) r -> {
            keys.add(key);
            r.run();
        });
        ((Executor) ExecutorFactory.uiFactory.provide(key -> (Executor) r -> keys.add(key))).execute(() -> { });
        Runnable task = () -> ran.add(null);
        background.execute(task);
        // The background executor comes back wrapped in an ExecutorScheduler. The keys follow the
        // order of the execute calls, UI first and then background, and one entry in ran shows the
        // task passed through exactly once.
        assertTrue(background instanceof ExecutorScheduler);
        assertEquals(Arrays.asList(new QualifiedKey(UiQualifier.class, Executor.class),
                new QualifiedKey(BackgroundQualifier.class, Executor.class)), keys);
        assertEquals(1, ran.size());
    }

    @Test
    public void intentBinderHandlesIntentAndFinishesRequest() throws Exception {
        List<Intent> handled = new ArrayList<>();
        BackgroundIntentService service = new BackgroundIntentService() {
            @Override
            public void handleIntent(Intent intent) {
                handled.add(intent);
            }
        };
        // null is passed as the bind intent, and the returned binder is cast to IntentBinder to
        // hand in the request.
        IBinder binder = service.onBind(null);
        IntentRequest request = new IntentRequest(new Intent("push"));
        ((IntentBinder) binder).deliverIntent(request);
        // Shutting the executor down and waiting up to five seconds ensures the intent has been
        // handled before the list is read.
        service.executor.shutdown();
        assertTrue(service.executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList(request.intent), handled);
        // The request's task is expected to be complete once its intent has been handled.
        assertTrue(request.taskSource.getTask().isComplete());
    }

    @Test
    public void uploadRunsOnlineAndReschedulesOffline() {
        SqliteEventStorage store = new SqliteEventStorage();
        JobUploadScheduler scheduler = new JobUploadScheduler();
        // One storage object fills both storage arguments of EventUploader.
        EventUploader uploader = new EventUploader(app, store, scheduler, store);
        DeliveryContext destination = new DeliveryContext() { };
        int[] finished = {0};
        // With a network available, the task uploads with attempt 3, which is recorded in
        // uploadedAttempts.
        new SaveDataTask(uploader, destination, 3, () -> finished[0]++).run();
        assertEquals(Collections.singletonList(3), uploader.uploadedAttempts);
        // Removing the active network makes the next run reschedule instead of uploading, and the
        // scheduled attempt is 4, one more than the number passed in.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new SaveDataTask(uploader, destination, 3, () -> finished[0]++).run();
        assertEquals(Collections.singletonList(4), scheduler.scheduledAttempts);
        assertEquals(1, uploader.uploadedAttempts.size());
        // The completion callback ran for both runs, and no database transaction is left open.
        assertEquals(2, finished[0]);
        assertFalse(store.getDatabase().inTransaction());
    }

    @Test
    public void integerRangeIteratesAndCompares() {
        List<Object> seen = new ArrayList<>();
        new IntegerRange(1, 3, 1).forEach(seen::add);
        // Step 2 from 0 to 7 yields 0, 2, 4 and 6; the next value, 8, would pass the end.
        new IntegerRange(0, 7, 2).forEach(seen::add);
        assertEquals(Arrays.asList(1, 2, 3, 0, 2, 4, 6), seen);
        // A start of 5 above an end of 1 with a positive step yields nothing.
        assertFalse(new IntegerProgressionIterator(5, 1, 1).hasNext());
        assertEquals(new IntegerRange(1, 3, 1), new IntegerRange(1, 3, 1));
        // A start above the end gives an empty range that equals EMPTY and hashes to -1.
        assertEquals(IntegerRange.EMPTY, new IntegerRange(9, 2, 1));
        assertEquals(-1, new IntegerRange(9, 2, 1).hashCode());
        assertNotEquals(new IntegerRange(1, 3, 1), new IntegerRange(1, 4, 1));
        assertTrue(new IntegerRange(1, 3, 1).contains(3) && !new IntegerRange(1, 3, 1).contains(4));
        assertEquals("1..3", new IntegerRange(1, 3, 1).toString());
    }

    /**
     * Builds a collection whose size() can disagree with what its iterator yields, to test how
     * toArray copes when the claimed size is wrong.
     */
    private static Collection<Object> claiming(int size, Object... items) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(items).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void toArrayGrowsAndTrims() {
        // A claimed size of 2 with three items makes the array grow to hold all three. A claimed
        // size of 3 with one item makes it trim to length 1.
        assertArrayEquals(new Object[]{"a", "b", "c"}, CollectionToArrayKtKt.toArray(claiming(2, "a", "b", "c")));
        assertArrayEquals(new Object[]{"a"}, CollectionToArrayKtKt.toArray(claiming(3, "a")));
        Object[] room = {"x", "x", "x"};
        // A given array that is large enough is reused: the slot after the last item becomes null
        // and later slots keep their old contents.
        assertSame(room, CollectionToArrayKtKt.toArray(claiming(1, "a"), room));
        assertArrayEquals(new Object[]{"a", null, "x"}, room);
        // A zero-length String[] is too small, so a new array of the same component type is made,
        // here a String[] of length 2.
        Object[] grown = CollectionToArrayKtKt.toArray(claiming(1, "a", "b"), new String[0]);
        assertArrayEquals(new String[]{"a", "b"}, grown);
        assertEquals(String[].class, grown.getClass());
    }
}
