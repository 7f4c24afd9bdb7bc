/*
 * Keeps a SCAR banner handler and its config, and creates its own BannerAdCallback built from this
 * loader and 0.
 */
package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerLoader extends ScarAdListenerBase {

    public final ScarBannerConfig config;
    public final ScarBannerAdHandler handler;
    /**
     * Field initializers run before the constructor body, so the callback is created while handler
     * and config are still null.
     */
    public final BannerAdCallback listener = new BannerAdCallback(this, 0);

    public ScarBannerLoader(ScarBannerAdHandler handler, ScarBannerConfig config) {
        this.handler = handler;
        this.config = config;
    }
}
