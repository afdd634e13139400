/*
 * Lists six content kinds for MemoryType, each with an Int value from 1 to 6.
 */
package net.sellevex.coloring.kids.type

enum class MemoryType(val value: Int) {
    ALPHA(1),
    NUMBER(2),
    ANIMAL(3),
    VEHICLE(4),
    FRUIT(5),
    VEGETABLE(6)
}
