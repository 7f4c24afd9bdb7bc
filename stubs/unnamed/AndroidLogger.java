// Stands in for libGDX's AndroidApplicationLogger (gdx-backend-android is not served).
package unnamed;

public class AndroidLogger implements ApplicationLogger {
}
