/*
 * Builds FACTORY once, at class initialization. It is a boundary-interface proxy over the fetched
 * invocation handler wrapped in DelegateWrapper, or MultiCaseStub(14) when a class is missing.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final WebViewFactoryAdapter FACTORY;

    static {
        WebViewFactoryAdapter factory;
        try {
            InvocationHandler handler = VariableUpdater.fetchProviderFactory();
            WebViewProviderFactoryBoundaryInterface iface = (WebViewProviderFactoryBoundaryInterface) BundleUtils.createProxy(
                    WebViewProviderFactoryBoundaryInterface.class, handler);
            factory = new DelegateWrapper(iface);
        } catch (IllegalAccessException e) {
            // Other reflection failures are rethrown unchecked, so class initialization fails and
            // the class cannot be used afterwards.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // No provider available: fall back to the stub factory
            factory = new MultiCaseStub(14);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        FACTORY = factory;
    }
}
