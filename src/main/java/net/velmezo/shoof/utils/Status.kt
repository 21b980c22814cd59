package net.velmezo.shoof.utils

//enum class for determine current status of resource
enum class Status {
//    success if data loaded successfully
//    error if something went wrong like server error or no internet
//    loading if data is loading
    SUCCESS, ERROR, LOADING
}
