// Stand-in for unnamed.Descriptor (kotlinx-serialization's SerialDescriptor), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public interface Descriptor {
    String getSerialName();

    GeneralUtils getKind();

    int getElementsCount();

    String getElementName(int index);

    /** The index of the element, -3 when there is none. */
    int getElementIndex(String name);
}
