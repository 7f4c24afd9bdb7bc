// Stand-in for unnamed.InstanceProvider (a library instance provider, renamed in the bundled
// library fragments): only the members the bundled code calls.
package unnamed;

public interface InstanceProvider {
    Object get();
}
