package label

/** Label data of the intimacy widgets; only a slot's target (a pair of indices, set by IndexSetter) is used. */
class LabelData {
    class Slot {
        class Target(var first: Int = 0, var second: Int = 0)
    }
}
