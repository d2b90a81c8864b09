package unnamed;

import android.content.Context;

/**
 * A holder for providing the {@link DisasterServerClient} instance.
 */
public class StorageHolder {
    /**
     * Set once. It is never null for a holder made by StorageHolderBuilder.build, which fills in a
     * default.
     */
    private final DisasterServerClient storage;

    StorageHolder(StorageHolderBuilder builder)
    {
        this.storage = builder.storage;
    }

    /**
     * A Method to create a {@link StorageHolder} instance with the default storage.
     * 
     * @param context A {@link Context}
     * @return The {@link StorageHolder} instance
     */
    public static StorageHolder create(Context context)
    {
        // Each call builds a new DisasterServerClient, so holders made here never share a client.
        StorageHolderBuilder builder = new StorageHolderBuilder(context);

        return builder.build();
    }

    /**
     * A method to return the storage
     *
     * @return The {@link DisasterServerClient} instance
     */
    public DisasterServerClient getStorage()
    {
        return storage;
    }
}
