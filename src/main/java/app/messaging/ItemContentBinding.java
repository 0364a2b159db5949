package app.messaging;

/**
 * The save-data repository: the DAO (androidx.fragment.app.f_2), a main-thread Handler, the
 * ExecutorService for writes and the LiveData of all rows. The fields are set by SaveDataViewModel.
 */
public final class ItemContentBinding {
    public Object dao;
    public Object handler;
    public Object executor;
    public Object liveData;
}
