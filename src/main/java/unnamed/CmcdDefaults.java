/*
 * Supplies fixed defaults that ignore the request configuration: the same default data for every
 * request, every key allowed, and one constant minimum value for every track type.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.upstream.CmcdConfiguration;

/** Default values for Common Media Client Data. */
public abstract class CmcdDefaults {

  public static CmcdData getData(CmcdConfiguration.RequestConfig requestConfig) {
    return DefaultValues.DEFAULT_DATA;
  }

  public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig requestConfig, String key) {
    return true;
  }

  public static int getMinValue(
      CmcdConfiguration.RequestConfig requestConfig,
      int trackType) {
    return Integer.MIN_VALUE + 1 ;
  }
}
