// Stand-in for unnamed.DiscriminatorCollector (kotlinx-serialization's polymorphism validator), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class DiscriminatorCollector {
    public final String discriminator;

    public DiscriminatorCollector(String discriminator) {
        this.discriminator = discriminator;
    }
}
