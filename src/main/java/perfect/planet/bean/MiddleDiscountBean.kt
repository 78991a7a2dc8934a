package perfect.planet.bean

/**
 * Event: the reader showed the middle page of this chapter, so its coupon card may start.
 */
class MiddleDiscountBean(@JvmField val chapterId: Int)
