package net.sellevex.coloring.kids.widget.pixeldrawing

/**
 * A color of the magic canvas (id: index into DrawConstant.colorArray); its cells are painted once
 * isDraw is set.
 */
class DrawColor(val id: Int, var isDraw: Boolean)
