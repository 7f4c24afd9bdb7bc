/*
 * Exposes a DataStore, reached through a Context delegate in the companion, as a repository.
 * Construction wraps the store's data flow in a catching layer and then a mapping layer tied to
 * this instance, and launches a startup task on a scope built from the background dispatcher.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class DataStoreRepository(
    private val appContext: Context,
    private val backgroundDispatcher: CoroutineContext,
) : DataRepository {

    private val pending = AtomicReference<Any?>()
    private val dataFlow: MappedFlow

    companion object {

        private val Context.storeDelegate by ChainSolver.dataStoreDelegate(
            StoreSettings.NAME,
            FallbackHandler(ConverterFunction.CORRUPTION_FALLBACK),
        )
    }

    init {
        val data = appContext.storeDelegate.data
        dataFlow = MappedFlow(CatchingFlow(data, FlowErrorHandler(3, null)), this, 3)

        NetworkUtils.launch(ScopeFactory.create(backgroundDispatcher), null, null, StartupTask(this, null), 3)
    }
}
