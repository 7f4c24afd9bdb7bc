/*
 * Runnable that calls one of five static MRAIDPresenter methods on the stored presenter, chosen by
 * index. Indices 0 to 3 each map to a fixed method, and any other index, negative ones included,
 * goes to the default.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterTask implements Runnable {
    public final int index;
    public final MRAIDPresenter presenter;

    public MraidPresenterTask(MRAIDPresenter presenter, int i) {
        this.index = i;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                MRAIDPresenter.c(this.presenter);
                break;
            case 1:
                MRAIDPresenter.e(this.presenter);
                break;
            case 2:
                MRAIDPresenter.d(this.presenter);
                break;
            case 3:
                MRAIDPresenter.b(this.presenter);
                break;
            default:
                MRAIDPresenter.g(this.presenter);
                break;
        }
    }
}
