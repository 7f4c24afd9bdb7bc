// Stand-in for a DivKit template provider chosen by kind (renamed in the bundled library fragments); it holds no templates: only the members the bundled code (ObjectHolder) calls.
package unnamed;

public class IndexedProvider implements TemplateSource {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }
}
