/*
 * Value class around a nullable product id; equals, hashCode and toString all derive from that id
 * alone.
 */
package unnamed;

public final class ProductData {
	public final Integer productId;

	public ProductData(Integer productId) {
		this.productId = productId;
	}

	public boolean equals(Object other) {
		boolean result;
		if(other == this) {
			result = true;
		} else {
			if(!(other instanceof ProductData)) {
				return false;
			}

			ProductData data = (ProductData)other;
			Integer id = this.productId;
			// Two null ids count as equal, and a null id never equals a non-null one.
			if(id == null) {
				if(data.productId == null) {
					result = true;
				} else {
					result = false;
				}

				return result;
			}

			result = id.equals(data.productId);
		}

		return result;
	}

	public int hashCode() {
		int hash;
		if(this.productId == null) {
			hash = 0;
		} else {
			hash = this.productId.hashCode();
		}

		// A null id hashes to 1000003. For example, id 5 gives 5 ^ 1000003 = 1000006.
		return hash ^ 1000003;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder("ProductData{productId=");
		builder.append(this.productId);
		builder.append("}");
		return builder.toString();
	}
}
