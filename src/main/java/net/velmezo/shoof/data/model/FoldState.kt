/*
 * Lists posture states; only BOOK is compact, while TABLETOP and BOOK are dual-screen.
 */
package net.velmezo.shoof.data.model

enum class FoldState {
    FLAT,
    TABLETOP,
    BOOK,
    LAPTOP,
    NORMAL,
    CLOSED;

    fun isCompact(): Boolean = this == BOOK
    fun isDualScreen(): Boolean = this == TABLETOP || this == BOOK
}
