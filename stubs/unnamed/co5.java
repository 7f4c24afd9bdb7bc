// Stand-in for unnamed.co5, an obfuscated interface of a bundled library (not served) that only
// the library fragments name: a marker type; nothing calls a member of it.
package unnamed;

public interface co5 {
}
