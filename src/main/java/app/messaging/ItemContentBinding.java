package app.messaging;

/**
 * The save-data repository: the DAO (savedata.SaveDao_Impl), a main-thread Handler, the
 * ExecutorService for writes and the LiveData of all rows. The fields are set by SaveDataViewModel.
 */
public final class ItemContentBinding {
    public Object dao;
    public Object handler;
    public Object executor;
    public Object liveData;
}
