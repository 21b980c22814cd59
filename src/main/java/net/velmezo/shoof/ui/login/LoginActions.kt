package net.velmezo.shoof.ui.login

/** The request DeviceViewModel.doReq sends: the reset e-mail, or a request of a given type. */
const val EmailResult = 1
const val ReqAction = 2
