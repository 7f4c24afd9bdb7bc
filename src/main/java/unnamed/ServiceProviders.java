/*
 * Builds the provider collection once at class load, from a list holding a single
 * DefaultServiceProvider; any failure while creating it is rethrown as ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final Collection providers;

    static {
	Iterator iterator;
	try {
	    iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
	} catch (Throwable e) {
	    throw new ServiceConfigurationError(e.getMessage(), e);
	}
	providers = (Collection) SequenceUtils.toList(IteratorUtils.asSequence(iterator));
    }
}
