/*
 * Runnable that, when run, asks the holder's storage to cancel the disaster history.
 */
package unnamed;

public class CancelPushTask extends AbstractPushTask {

    public CancelPushTask(StorageHolder serviceHolder, AlertParams params) {
        super(serviceHolder, params);
    }

    @Override
    public void run() {
        getService().getStorage().cancelDisasterHistory();
    }

}
