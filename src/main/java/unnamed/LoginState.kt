package unnamed

/** The live tab's login state holder; the tab creates it lazily and reads nothing from it yet. */
class LoginState
