/*
 * Shared defaults: a fixed POST placement and a validated placement card pair.
 */
package unnamed

object DefaultValues2 {
  val postPlacement = FixedValue(PlacementMode.POST)

  val listProperty =
    CardPair(
      16,
      PlacementMode.values().first(),
      Validators.placementValidator,
    )
}
