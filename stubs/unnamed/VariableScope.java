// Stand-in for DivKit's expression resolver (Yandex DivKit, not served; renamed in the bundled
// code): only named as a parameter type by the bundled library fragments.
package unnamed;

public interface VariableScope {
}
