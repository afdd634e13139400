package net.sellevex.coloring.kids.type

enum class AlphaType(val type: Int) {
    /**
     * Codes start at 1, so they differ from ordinal().
     */
    AL_UPPERCASE(1), //A B C
    AL_LOWERCASE(2), //a b c
}
