/*
 * Immutable record of a name, an id, a minimum and an optional limit. The three-argument
 * constructor sets the limit to -1.
 */
package unnamed;

public final class MediaSpec {
	public final String name;
	public final int id;
	public final int min;
	public final int optionalLimit;

	public MediaSpec(String name, int id, int min) {
		this.name = name;
		this.id = id;
		this.min = min;
		this.optionalLimit = -1;
	}

	public MediaSpec(String name, int id, int min, int optionalLimit) {
		this.name = name;
		this.id = id;
		this.min = min;
		this.optionalLimit = optionalLimit;
	}
}
