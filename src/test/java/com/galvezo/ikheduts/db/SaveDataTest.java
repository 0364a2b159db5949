/*
 * Tests the save-data layer under SaveDataViewModel. Inserts report the new row id through a
 * callback, SaveDataTask updates a row's data on the repository's executor and reports a Boolean,
 * and TransactionTask deletes through the DAO by row id. The view model's live data is checked to
 * reflect each change. await drains the looper until a condition holds, and the database singleton
 * is closed after each test.
 */
package com.galvezo.ikheduts.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvezo.ikheduts.model.SaveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.savedata.SaveDataTask;
import app.savedata.SaveDataViewModel;
import app.savedata.TransactionTask;
import savedata.SaveDao;

@RunWith(RobolectricTestRunner.class)
public class SaveDataTest {
    private SaveDataViewModel model;

    @Before
    public void setUp() {
        model = new SaveDataViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        DatabaseClass.instance.close();
        DatabaseClass.instance = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // This makes up to 500 rounds of draining the looper, then sleeping 10 ms so the
        // executor's work can land.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private List<SaveData> rows() {
        // The live data is untyped, so the rows are cast here in one place.
        return (List<SaveData>) model.liveData.getValue();
    }

    private static SaveData item(String name, String type, String data) {
        SaveData item = new SaveData();
        item.name = name;
        item.type = type;
        item.data = data;
        return item;
    }

    private void update(int id, List<Boolean> results) {
        ((ExecutorService) model.repository.executor).execute(new SaveDataTask(model.repository, id, "5.0,6.0", results::add, 1));
    }

    @Test
    public void insertTwoListUpdateOneDeleteOne() throws Exception {
        // The observer keeps the live data active, so it refreshes after each write.
        model.liveData.observeForever(rows -> { });
        List<Long> ids = new ArrayList<>();
        model.insert(item("Field", "Polygon", "[lat/lng: (1.0,2.0)]"), ids::add);
        model.insert(item("Well", "Marker", "3.0,4.0"), ids::add);
        await(() -> ids.size() == 2 && rows() != null && rows().size() == 2);
        // The database is new for each test, so the ids start at 1, in insert order.
        assertEquals(Arrays.asList(1L, 2L), ids);
        assertEquals("Field", rows().get(0).name);
        assertEquals("Marker", rows().get(1).getType());

        List<Boolean> results = new ArrayList<>();
        update(2, results);
        await(() -> results.size() == 1 && "5.0,6.0".equals(rows().get(1).getData()));
        // An update that hits an existing row reports true.
        assertTrue(results.get(0));

        TransactionTask delete = new TransactionTask();
        // The task is given the repository's DAO and the row id before execute runs the delete.
        delete.dao = (SaveDao) model.repository.dao;
        delete.rowId = 1;
        delete.execute();
        await(() -> rows().size() == 1);
        // Only the second row remains, and it keeps its id of 2.
        assertEquals(2, rows().get(0).id);
    }

    @Test
    public void missingIdAndUnqueuedInsertReportFailure() throws Exception {
        List<Boolean> results = new ArrayList<>();
        update(99, results);
        await(() -> results.size() == 1);
        // An update for an id with no row reports false.
        assertFalse(results.get(0));

        ((ExecutorService) model.repository.executor).shutdown();
        long[] id = {0};
        model.insert(item("Late", "Marker", "1.0,1.0"), newId -> id[0] = newId);
        // The callback has already received -1 with no waiting, so the failure is reported right
        // away.
        assertEquals(-1L, id[0]);
    }
}
