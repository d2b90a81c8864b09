package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

public class StorageHolderBuilder {
    /**
     * Package-private so the StorageHolder constructor can read it directly.
     */
    DisasterServerClient storage = null;
    private Context      context;

    /**
     * Constructor of the builder class
     *
     * @param context A {@link Context}
     */
    public StorageHolderBuilder(Context context) {
        this.context = context;
    }

    /**
     * A method to set the storage
     *
     * @param storage The {@link DisasterServerClient} instance
     * @return The {@link StorageHolderBuilder} builder
     */
    public StorageHolderBuilder setStorage(DisasterServerClient storage)
    {
        this.storage = storage;
        return this;
    }

    /**
     * A method to build the {@link StorageHolder} holder
     *
     * Note that if {@link #setStorage(DisasterServerClient)} is not called prior to this method,
     * a default storage is created.
     *
     * @return the {@link StorageHolder} instance
     */
    public StorageHolder build()
    {
        // ensureStorage must run first, or the holder would keep a null storage.
        ensureStorage();
        return new StorageHolder(this);
    }

    /**
     * TargetApi only silences lint; there is no runtime version check.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void ensureStorage()
    {
        // A client passed to setStorage is kept as it is. Passing null, or never calling
        // setStorage, gets the default.
        if (storage == null)
        {
            storage = new DisasterServerClient(context);
        }
    }
}
