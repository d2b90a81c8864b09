/*
 * Runnable that passes the alert parameters' label to the storage's updateLocale when run.
 */
package unnamed;

public class ReportStatusTask extends AbstractPushTask {

    public ReportStatusTask(StorageHolder serviceHolder, AlertParams params) {
        super(serviceHolder, params);
    }

    @Override
    public void run() {
        getService().getStorage().updateLocale(getParams().getLabel());
    }

}
