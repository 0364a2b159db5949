package app.savedata;

public final class CallbackRunnable implements Runnable {
    public final int level;
    public final ResultCallback callback;

    public CallbackRunnable(ResultCallback callback, int i) {
        this.level=i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Level 0 reports success; level 1, level 2 or any other value reports failure.
        // SaveDataTask posts level 2 when an update throws, so that case also lands here.
        switch(this.level) {
            case 0:
            {
                this.callback.onResult(true);
                break;
            }
            case 1:
            {
                this.callback.onResult(false);
                break;
            }
            default: {

                this.callback.onResult(false);
            }
        }
    }
}
