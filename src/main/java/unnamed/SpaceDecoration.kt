package unnamed

/**
 * Holds no state or members; construction has no effect.
 */
class SpaceDecoration() {
}
