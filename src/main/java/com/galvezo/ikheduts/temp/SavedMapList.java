/*
 * Binds the saved rows to a host's RecyclerView and routes item events. The constructor wires the
 * adapter and the list, then observes the view model's liveData, replacing the adapter's whole
 * list and redrawing on each emission. onPolyItemClick either deletes a row through a
 * TransactionTask or opens the view screen that matches the row's type.
 */
package com.galvezo.ikheduts.temp;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.model.SaveData;

import java.util.ArrayList;
import java.util.List;

import app.savedata.SaveDataViewModel;
import app.savedata.TransactionTask;
import app.ui.handlers.PolyItemClickListener;
import app.ui.handlers.SavedMapAdapter;
import savedata.SaveDao;

/** The saved measurements in a host screen's RecyclerView: a tap opens the item's View screen, a confirmed delete removes its row. */
public final class SavedMapList implements PolyItemClickListener {
    public final AppCompatActivity host;
    public final SaveDataViewModel model;
    public final SavedMapAdapter adapter = new SavedMapAdapter(SavedMapAdapter.lock);

    public SavedMapList(AppCompatActivity host, RecyclerView list) {
        this.host = host;
        model = new ViewModelProvider(host).get(SaveDataViewModel.class);
        adapter.context = host;
        adapter.listener = this;
        // Gives the adapter an empty list before the first LiveData emission arrives.
        adapter.items = new ArrayList();
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Observing with host as owner ties updates to the host's lifecycle. A deleted row leaves
        // the screen only through a new emission here, because onPolyItemClick never edits
        // adapter.items.
        model.liveData.observe(host, items -> {
            adapter.items = (List) items;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onPolyItemClick(SaveData item, int type) {
        // Type 2 is the delete action. The task gets the row id as well as the item itself.
        if (type == 2) {
            TransactionTask task = new TransactionTask();
            task.dao = (SaveDao) model.repository.dao;
            task.rowId = item.id;
            task.execute(item);
            return;
        }
        // Polygon opens the area screen, Polyline opens the distance screen, and any other type
        // opens the marker screen. getType must not return null, or equals throws.
        Class<?> screen = item.getType().equals("Polygon") ? ViewSavedAreaActivity.class
                : item.getType().equals("Polyline") ? ViewSavedDistanceActivity.class : ViewMarkerPointActivity.class;
        host.startActivity(new Intent(host, screen).putExtra("id", item.id).putExtra("data", item.getData()));
    }
}
