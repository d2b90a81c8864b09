/*
 * Runnable that, when run, calls the storage's setConnectionOption with the context given at
 * construction and true.
 */
package unnamed;

import android.content.Context;

public class ShowPushTask extends AbstractPushTask {

    private Context context;
    
    public ShowPushTask(Context context, StorageHolder serviceHolder, AlertParams params) {
        super(serviceHolder, params);
        this.context = context;
    }

    @Override
    public void run() {
        getService().getStorage().setConnectionOption(context, true);
    }

}
