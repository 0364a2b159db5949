package com.galvezo.ikheduts.model;

/** One row of save_table: a saved measurement (type Polygon, Polyline or Marker). */
public class SaveData {
    public int id;
    public String name;
    public String dateTime;
    public String description;
    public String value;
    public String type;
    public String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
