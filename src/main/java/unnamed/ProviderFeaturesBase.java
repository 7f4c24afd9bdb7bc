package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base implementation of provider Features (required|optional|unsupported) set
 *
 */
public abstract class ProviderFeaturesBase extends ProviderElement implements FeatureSetHolder, ItemContainer {
	/**
	 * These feature sets stay null until a setter runs, and the getters return them directly.
	 */
	public HashSet requiredFeatures = null;
	public HashSet optionalFeatures = null;
	public HashSet extraFeatures = null;
	public String name = null;
	public ArrayList items = new ArrayList();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getName() {
		return name;
	}

	/**
	 * Set required provider features
	 * 
	 * @param requiredFeatures
	 *            provider required features
	 */
	@Override
	public final void setRequiredFeatures(HashSet requiredFeatures) {
		this.requiredFeatures = requiredFeatures;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Set getRequiredFeatures() {
		// Returns the stored set itself, so changes made through it affect this provider.
		return requiredFeatures;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setOptionalFeatures(HashSet optionalFeatures) {
		this.optionalFeatures = optionalFeatures;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Set getOptionalFeatures() {
		return optionalFeatures;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setUnsupportedFeatures(HashSet unsupportedFeatures) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Set getUnsupportedFeatures() {
		// The unsupported set is never stored: the setter ignores its argument and this always
		// returns null.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addItem(ProviderItem item) throws XmlParseException {
		// Appends in order and keeps duplicates. This body never throws, despite the declaration.
		items.add(item);
	}

	/**
	 * Set extra features for provider
	 * 
	 * @param extraFeatures
	 *            extra features for provider
	 */
	@Override
	public final void setExtraFeatures(HashSet extraFeatures) {
		this.extraFeatures = extraFeatures;
	}

	/**
	 * Set name of provider
	 * 
	 * @param name
	 *            name of provider
	 */
	@Override
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * Return extra features set for provider
	 * 
	 * @return the extra features set for provider
	 */
	@Override
	public final Set getExtraFeatures() {
		return extraFeatures;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List getItems() {
		// Returns the live list, not a copy.
		return items;
	}
}
