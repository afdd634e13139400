/*
 * Mutable data for one learning item; data class equality compares all eight fields, which is how
 * BoardGameView decides whether two tiles match.
 */
package net.sellevex.coloring.kids.entity

/**
 * One learning item (letter, number, animal, food, vehicle, shape): its name, picture, animation
 * sound (0 when none) and spoken-name sound. A number of -1 marks an empty placeholder cell;
 * read and correct are the game's progress marks.
 */
data class ObjectLearn(
    var name: String = "",
    var resObject: Int = 0,
    var soundAnim: Int = 0,
    var soundName: Int = 0,
    var objectName: String = "",
    var number: Int = -1,
    var read: Boolean = false,
    var correct: Boolean = false
) {
    var isRead: Boolean
        get() = read
        /**
         * Named setIsRead on the JVM, so Java callers see it next to the isRead getter rather than
         * as setRead.
         */
        @JvmName("setIsRead") set(value) { read = value }
    val isCorrect: Boolean get() = correct
}
