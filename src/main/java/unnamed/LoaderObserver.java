/*
 * Connects a Loader2 to observer delivery. The observer registers itself with the loader under id
 * 0 on construction, and start and stop are forwarded straight to the loader. The loaded data and
 * its observer are cached so redeliver can re-attach them.
 */
package unnamed;

public final class LoaderObserver extends ObservableValue implements LoadCompleteListener {

  public final Loader2 loader;

  public DataObserver loaderData;

  public Object data;

    public LoaderObserver(Loader2 l) {
        loader = l;
        l.registerListener(0, this);
    }

  @Override
  public final void onStart() {
    loader.startLoading();
  }

  @Override
  public final void onStop() {
    loader.stopLoading();
  }

  @Override
  public final void onReset(ReportSender g) {
    super.onReset(g);
    loaderData = null;
    data = null;
  }

  public final void redeliver() {
    // Does nothing unless both cached values are set; onReset clears them.
    if (data != null && loaderData != null) {
        // The observer is detached first, so observing it again re-attaches it with data as the
        // owner rather than adding a second registration.
        super.onReset(loaderData);
       observe((Owner)data, loaderData);
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(64);
    sb.append("LoaderInfo{");
    sb.append(Integer.toHexString(System.identityHashCode(this)));
    sb.append(" #");
    // The id is a literal 0, the same id passed to registerListener in the constructor.
    sb.append(0);
    sb.append(" : ");
    Class<?> loaderClass = loader.getClass();
    sb.append(loaderClass.getSimpleName());
    sb.append("{");
    sb.append(Integer.toHexString(System.identityHashCode(loaderClass)));
    sb.append("}}");
    return sb.toString();
  }
}
