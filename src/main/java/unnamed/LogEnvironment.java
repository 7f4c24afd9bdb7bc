/*
 * Maps each log environment constant to its protobuf wire number, which getNumber returns for
 * protobuf's enum handling.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum LogEnvironment
    implements Internal.EnumLite {
    /**
     * <code>LOG_ENVIRONMENT_UNKNOWN = 0;</code>
     */
    LOG_ENVIRONMENT_UNKNOWN(0),
    /**
     * <code>LOG_ENVIRONMENT_AUTOPUSH = 1;</code>
     */
    LOG_ENVIRONMENT_AUTOPUSH(1),
    /**
     * <code>LOG_ENVIRONMENT_STAGING = 2;</code>
     */
    LOG_ENVIRONMENT_STAGING(2),
    /**
     * <code>LOG_ENVIRONMENT_PROD = 3;</code>
     */
    LOG_ENVIRONMENT_PROD(3);

    /**
     * The values are 0 to 3 as declared, with 0 for the unknown environment.
     */
    public final int number;

    LogEnvironment(int val) {
        number = val;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
