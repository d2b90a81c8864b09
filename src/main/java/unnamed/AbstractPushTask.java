/*
 * Base for Runnable tasks holding a storage holder and alert parameters, set once in the
 * constructor and read by subclasses in run.
 */
package unnamed;

public abstract class AbstractPushTask implements Runnable {

    private final StorageHolder service;
    private final AlertParams params;

    public AbstractPushTask(StorageHolder serviceHolder, AlertParams params) {
        this.service = serviceHolder;
        this.params = params;
    }

    public StorageHolder getService() {
        return service;
    }

    public AlertParams getParams() {
        return params;
    }

}
