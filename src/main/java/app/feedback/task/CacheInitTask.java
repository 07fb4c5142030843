/*
 * Runs as a task that gives the owning Logger a StorageCache. The cache is built only when the
 * owner has none, so a second run leaves it as it is.
 */
package app.feedback.task;

import app.feedback.cache.StorageCache;
import app.feedback.provider.StorageProvider;
import app.feedback.task.storage.Storage;

public class CacheInitTask implements Runnable {

    public final Logger owner;

    public CacheInitTask(Logger owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        // create the cache once, backed by the provider's storage
        if (this.owner.cache == null){
            // The cast requires storageProvider to be a StorageProvider; the cache wraps that
            // provider's string storage.
            Storage<String> persistence = ((StorageProvider) this.owner.storageProvider).storage;
            this.owner.cache = new StorageCache(persistence);
        }
    }
}
