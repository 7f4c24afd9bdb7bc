/*
 * Multimap backed by a map the caller supplies, with each key's value collection produced by a
 * factory. The kind of backing map decides which view types are built. Serialization writes the
 * default fields, then the factory, then the map; readObject reads them back in that same order
 * and installs the map through setMap. The factory is transient, so only this custom path persists
 * it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class SupplierMultimap extends MapBasedMultimap {
   public transient CollectionFactory factory;
   private static final long serialVersionUID = 0L;

   public SupplierMultimap(Map map) {
      super(map);
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      Object storedFactory = stream.readObject();
      // A null factory or null map in the stream fails with NullPointerException instead of
      // leaving the multimap half built.
      Objects.requireNonNull(storedFactory);
      this.factory = (CollectionFactory)storedFactory;
      Object storedMap = stream.readObject();
      Objects.requireNonNull(storedMap);
      setMap((Map)storedMap);
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      stream.writeObject(this.factory);
      stream.writeObject(this.map);
   }

   @Override
   public final Map createAsMap() {
      Map backing = this.map;
      // NavigableMap is checked before SortedMap because every NavigableMap is also a SortedMap;
      // reversing the checks would lose the navigable views.
      if (backing instanceof NavigableMap) {
         return new NavigableAsMapView(this, (NavigableMap)this.map);
      } else {
         return (Map)(backing instanceof SortedMap ? new SortedAsMapView(this, (SortedMap)this.map) : new AsMapView(this, this.map));
      }
   }

   @Override
   public final Collection createCollection() {
      // The factory's result is cast to List, so a factory that produces any other collection type
      // throws ClassCastException here.
      return (List)this.factory.get();
   }

   @Override
   public final Set createKeySet() {
      Map backing = this.map;
      if (backing instanceof NavigableMap) {
         return new NavigableKeySetView(this, (NavigableMap)this.map);
      } else {
         return (Set)(backing instanceof SortedMap ? new SortedKeySetView(this, (SortedMap)this.map) : new KeySetView(this, this.map));
      }
   }
}
